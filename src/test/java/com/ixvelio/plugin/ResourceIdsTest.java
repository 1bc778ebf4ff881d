/*
 * Looks up every field of six R classes by name and type in com.ixvelio.plugin through the app's
 * Resources, and requires the resolved id to equal the field's value. Names that resolve to 0 are
 * skipped. At least 45 must resolve, so a lookup that finds almost nothing still fails.
 */
package com.ixvelio.plugin;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

	@Test
	public void eachResourceDefinedHasTheIdThatRJavaGivesIt() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int defined = 0;
		for (Class<?> type : new Class<?>[] { R.anim.class, R.drawable.class, R.id.class, R.layout.class, R.string.class, R.style.class }) {
			for (Field f : type.getFields()) {
				int id = res.getIdentifier(f.getName(), type.getSimpleName(), "com.ixvelio.plugin");
				if (id != 0) {
					assertEquals(f.getName(), f.getInt(null), id);
					defined++;
				}
			}
		}
		assertTrue(String.valueOf(defined), defined >= 45);
	}
}
