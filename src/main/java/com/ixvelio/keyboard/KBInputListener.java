/*
 * Combines TextWatcher with a completion callback that reports whether the action key ended input.
 */
package com.ixvelio.keyboard;

import android.text.TextWatcher;

public interface KBInputListener extends TextWatcher
{
    public void onTextCompleted(boolean wasActionButtonPressed);
}
