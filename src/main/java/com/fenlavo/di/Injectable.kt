package com.fenlavo.di

/**
 * Marks a fragment or dialog that AppInjector injects as it is created.
 */
interface Injectable
