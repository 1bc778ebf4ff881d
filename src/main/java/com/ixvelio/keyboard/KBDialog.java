/*
 * Shows a bottom-anchored, title-less, transparent, non-dimming dialog that gathers text from the
 * soft keyboard. An EditText inflated from the "text_box" layout is added at 1×1 and made fully
 * transparent. Its TextWatcher copies each change into AndroidKeyboard.tempInputText. The private
 * KBView handles the action key and intercepts the back key; both paths go through
 * onTextCompleted, which marks completion, dismisses the dialog, then notifies the listener.
 */
package com.ixvelio.keyboard;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class KBDialog extends Dialog
{
    private final KBView v;
    private final KBInputListener listener;

    private boolean textCompleted = false;


    public KBDialog(final Context context, final KBInputListener listener)
    {
        super(context);

        super.getWindow().setGravity(Gravity.BOTTOM);
        // Android requires requestFeature to be called before any content is added, so this
        // precedes addContentView.
        super.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        super.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog pass through to the windows behind it, so the underlying
        // screen stays usable.
        super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        this.listener = listener;

        v = new KBView(context);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Looked up by name at runtime. getIdentifier returns 0 when the name is missing, and
        // inflating 0 then throws.
        int resId = context.getResources().getIdentifier("text_box", "layout", context.getPackageName());
        RelativeLayout layout =(RelativeLayout) inflater.inflate(resId, null);
        // 1x1 크기로 추가되는 숨은 입력 영역
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(1, 1);

        super.getWindow().addContentView(layout, params);
        resId = context.getResources().getIdentifier("editText1","id", context.getPackageName());
        EditText et = (EditText) this.findViewById(resId);
        TextWatcher watcher = new TextWatcher(){


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AndroidKeyboard.tempInputText = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        et.addTextChangedListener(watcher);
        // The shown field's action key ends input through KBView, which is never laid out itself.
        et.setOnEditorActionListener(v);
        et.setAlpha(0);
        // Needed so the requestFocus call in show() can give KBView focus in touch mode.
        v.setFocusableInTouchMode(true);

        super.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    @Override
    public void show()
    {
        super.show();
        v.requestFocus();
    }

    @Override
    public void dismiss()
    {
        // Any dismissal not preceded by completion, including close(), is reported as not using
        // the action key.
        if (!textCompleted)
            listener.onTextCompleted(false);
        super.dismiss();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        v.removeTextChangedListener(listener);
    }

    private void onTextCompleted(boolean wasActionButtonPressed)
    {
        // Set before dismiss so that dismiss does not also report false; the real result is
        // reported afterward.
        textCompleted = true;
        dismiss();
        listener.onTextCompleted(wasActionButtonPressed);
    }

    private class KBView extends EditText implements TextView.OnEditorActionListener
    {
        public KBView(Context context)
        {
            super(context);
            setOnEditorActionListener(this);
        }

        @Override
        public InputConnection onCreateInputConnection(EditorInfo outAttrs)
        {
            // Requests plain text with no suggestions, no fullscreen extract UI and a search
            // action key.
            outAttrs.actionLabel = null;
            outAttrs.inputType = EditorInfo.TYPE_CLASS_TEXT |
                    EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
            outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN
                    | EditorInfo.IME_ACTION_SEARCH;
            // fullEditor false creates a minimal connection rather than a full editable one.
            return new BaseInputConnection(this, false);
        }

        @Override
        public boolean onCheckIsTextEditor()
        {
            return true;
        }

        @Override
        public boolean onKeyPreIme(int keyCode, KeyEvent event)
        {
            // The back key is caught before the input method sees it, ends input as not completed
            // by the action key, and is consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK)
            {
                onTextCompleted(false);
                return true;
            }
            else
            {
                return super.onKeyPreIme(keyCode, event);
            }
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
        {
            // An input method's action key comes without a key event. A key event completes only on
            // key-up, so a down/up pair finishes input once. The action is always consumed.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP)
            {
                onTextCompleted(true);
            }
            return true;
        }
    }
}
