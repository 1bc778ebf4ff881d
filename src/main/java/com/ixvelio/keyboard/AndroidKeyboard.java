/*
 * Exposes one hidden text-input dialog to Unity through static synchronized methods, each
 * forwarding to a single private instance. open posts creation of a KBDialog to the UI thread,
 * with this object as its listener. The dialog's watcher writes typed text into tempInputText and
 * reports completion through onTextCompleted. Callers poll isVisible, isDone, isCanceled and
 * getText; close dismisses the dialog on the UI thread.
 */
package com.ixvelio.keyboard;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;

import com.unity3d.player.UnityPlayer;

public class AndroidKeyboard implements KBInputListener
{
    static final String logTag = "AndroidKeyboard";
    private static final AndroidKeyboard instance = new AndroidKeyboard();

    /**
     * Written on the UI thread and polled from the caller's thread, so it is volatile.
     */
    private volatile KBDialog inputDialog = null;

    /**
     * Written by onTextChanged; getText reads tempInputText, not this field.
     */
    private String lastKnownInputText = "";
    private volatile boolean wasActionButtonPressed = false;

    /**
     * Written by KBDialog's TextWatcher on every change; it keeps the last full text until
     * clearGetText empties it.
     */
    public static volatile String tempInputText = "";

    public volatile boolean dismissFlag = false;

    private AndroidKeyboard() { }

    public static synchronized void open()
    {
        instance.doOpen();
    }

    public static synchronized void close()
    {
        instance.doClose();
    }

    public static synchronized boolean isDone()
    {
        return instance.doIsDone();
    }

    public static synchronized boolean isCanceled()
    {
        return instance.doIsCanceled();
    }

    public static synchronized boolean isVisible()
    {
        return instance.doIsVisible();
    }

    public static synchronized String getText()
    {
        return instance.doGetText();
    }

    public static synchronized void clearGetText()
    {
        instance.doClearGetText();
    }

    public static synchronized boolean dismiss()
    {
        return instance.doDismiss();
    }
    public static synchronized void clearDismissFlag()
    {
        instance.doClearDismissFlag();
    }

    private Activity getActivity()
    {
        return UnityPlayer.currentActivity;
    }

    private void doOpen()
    {
        // Checked here to avoid posting needless work, and again on the UI thread, because the
        // dialog may appear between the two checks.
        if (!doIsVisible())
        {
            // Clears the previous session's result before a new dialog starts.
            wasActionButtonPressed = false;
            lastKnownInputText = "";
            this.getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if (!doIsVisible())
                    {
                        inputDialog = new KBDialog(getActivity(), AndroidKeyboard.this);
                        inputDialog.show();
                    }
                }
            });
        }
    }

    private void doClose()
    {
        this.getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (inputDialog != null)
                {
                    inputDialog.dismiss();
                    inputDialog = null;
                }
            }
        });
    }

    public boolean doDismiss() {

        Activity currentActivity = this.getActivity();
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if( inputDialog != null ) {

                    inputDialog.setOnDismissListener( new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            dismissFlag = true;
                        }

                    });
                }
            }
        });
        return dismissFlag;
    }

    public void doClearDismissFlag() {

        dismissFlag = false;
    }


    private boolean doIsVisible()
    {
        return inputDialog != null && inputDialog.isShowing();
    }

    public boolean doIsDone()
    {
        // True whenever no dialog is showing. For example, right after open() but before the UI
        // runnable runs, the dialog is null, so isDone already reports true.
        return !doIsVisible() || wasActionButtonPressed;
    }

    public boolean doIsCanceled()
    {
        // Done without the action key means canceled, as with the back key or close().
        return doIsDone() && !wasActionButtonPressed;
    }

    public String doGetText()
    {
        return tempInputText;
    }

    public void doClearGetText()
    {
        tempInputText = "";
    }


    @Override
    public void afterTextChanged(Editable s) { }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { lastKnownInputText = s.toString(); }

    @Override
    public void onTextCompleted(boolean wasActionButtonPressed)
    {
        // KBDialog reports false from dismiss when input was not completed. On the action key it
        // reports true after dismissing, so the last value reported wins.
        this.wasActionButtonPressed = wasActionButtonPressed;
    }

}
