package com.fenlavo.viewmodel.onboarding

import org.junit.Assert.assertEquals
import org.junit.Test

class AuthCodeFragmentViewModelTest {

    @Test
    fun codeHoldsAtMostFourDigitsAndBackspaceStopsAtEmpty() {
        // The fifth digit is dropped, and the fifth backspace finds the code empty and does
        // nothing.
        val viewModel = AuthCodeFragmentViewModel()
        "12345".forEach { viewModel.addCodeChar(it.toString()) }
        assertEquals("1234", viewModel.getAuthCode())
        repeat(5) { viewModel.removeLastChar() }
        assertEquals("", viewModel.getAuthCode())
    }
}
