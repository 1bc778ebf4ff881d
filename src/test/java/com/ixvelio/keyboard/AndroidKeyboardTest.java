/*
 * Robolectric tests for the static AndroidKeyboard state, which a KBDialog text dialog drives. The
 * state is static and outlives each activity, so setup closes any open dialog and clears the text
 * and the dismiss flag before every test. The open helper shows the dialog, idles the main looper
 * so the show takes effect, and checks that isVisible and the latest dialog agree.
 */
package com.ixvelio.keyboard;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixvelio.plugin.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AndroidKeyboardTest {

	private MainActivity act;

	@Before
	public void reset() {
		act = Robolectric.buildActivity(MainActivity.class).setup().get();
		AndroidKeyboard.close();
		AndroidKeyboard.clearGetText();
		AndroidKeyboard.clearDismissFlag();
	}

	private Dialog open() {
		AndroidKeyboard.open();
		ShadowLooper.idleMainLooper();
		assertTrue(AndroidKeyboard.isVisible());
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof KBDialog && d.isShowing());
		return d;
	}

	@Test
	public void typeAndEnter() {
		Dialog d = open();
		assertFalse(AndroidKeyboard.isDone());
		EditText et = d.findViewById(act.getResources().getIdentifier("editText1", "id", act.getPackageName()));
		et.setText("hello");
		// getText reflects the EditText content directly, and clearGetText empties it.
		assertEquals("hello", AndroidKeyboard.getText());
		AndroidKeyboard.clearGetText();
		assertEquals("", AndroidKeyboard.getText());
		et.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		// Enter completes input only on key up: after the key down alone, the dialog is still
		// showing.
		assertTrue(d.isShowing());
		et.onKeyUp(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		assertFalse(d.isShowing() || AndroidKeyboard.isVisible());
		assertTrue(AndroidKeyboard.isDone());
		assertFalse(AndroidKeyboard.isCanceled());
	}

	@Test
	public void actionKeyCompletes() {
		Dialog d = open();
		EditText et = d.findViewById(act.getResources().getIdentifier("editText1", "id", act.getPackageName()));
		// The Done editor action ends input just as Enter does, without marking it cancelled.
		et.onCreateInputConnection(new EditorInfo()).performEditorAction(EditorInfo.IME_ACTION_DONE);
		assertFalse(d.isShowing());
		assertTrue(AndroidKeyboard.isDone());
		assertFalse(AndroidKeyboard.isCanceled());
	}

	@Test
	public void closeAndBackCancel() {
		open();
		// Closing from code and pressing back both end in done and cancelled; reopening resets the
		// cancelled state.
		AndroidKeyboard.close();
		ShadowLooper.idleMainLooper();
		assertTrue(AndroidKeyboard.isDone() && AndroidKeyboard.isCanceled());
		Dialog d = open();
		assertFalse(AndroidKeyboard.isCanceled());
		d.onBackPressed();
		ShadowLooper.idleMainLooper();
		assertFalse(d.isShowing());
		assertTrue(AndroidKeyboard.isDone() && AndroidKeyboard.isCanceled());
	}

	@Test
	public void dismissFlag() {
		open();
		// dismiss reports false while the dialog is open and true once it has been closed, until
		// clearDismissFlag resets it.
		assertFalse(AndroidKeyboard.dismiss());
		ShadowLooper.idleMainLooper();
		AndroidKeyboard.close();
		ShadowLooper.idleMainLooper();
		assertTrue(AndroidKeyboard.dismiss());
		AndroidKeyboard.clearDismissFlag();
		assertFalse(AndroidKeyboard.dismiss());
	}
}
