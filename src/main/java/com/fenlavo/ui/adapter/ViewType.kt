/*
 * Lets a list item report which integer view type it renders as.
 */
package com.fenlavo.ui.adapter

interface ViewType {
    fun getViewType(): Int
}
