/*
 * Queries a content provider for the signed-in user's token the way another app would, through the
 * application's ContentResolver. The @Before method repeats the app-start setup and clears any
 * user. The first test stores a user in UserInfoManager, calls AppParamsUtils.setSdkToke to pass
 * the login on, then reads one row of four columns. The @After method clears the user again so no
 * user carries into the next test.
 */
package com.dalsalor.compat_component.utils.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.data_component.data.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A game's SDK reads the signed-in user's token through the provider once the login hands it on. */
@RunWith(RobolectricTestRunner.class)
public class TokenProviderTest {

    /**
     * This path gives a row; the second test shows that another path under the same authority
     * gives null.
     */
    private static final Uri TOKEN = Uri.parse("content://com.dalsalor.buff.token_provider/buffToken");

    private static String read(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws if the column is missing, so a missing column fails the
        // test instead of reading index -1.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    @Before
    public void application() {
        // What the Application's start does (BuffApplication is not in the build yet).
        AppParamsUtils.init(RuntimeEnvironment.getApplication());
        GuestIdManager.init(RuntimeEnvironment.getApplication());
        // Every test starts with no user, so a user left behind by an earlier test cannot show up
        // in the cursor.
        UserInfoManager.Holder.INSTANCE.updateUserInfo(null);
    }

    @After
    public void signOut() {
        UserInfoManager.Holder.INSTANCE.updateUserInfo(null);
    }

    @Test
    public void aGameReadsTheTokenOfTheSignedInUser() {
        UserInfoBean user = new UserInfoBean();
        user.setToken("t-42");
        user.setPhone("13800138000");
        UserInfoManager.Holder.INSTANCE.updateUserInfo(user);
        // The cursor below expects the token just stored, so this call comes after updateUserInfo.
        AppParamsUtils.setSdkToke();

        // try-with-resources closes the cursor even when an assertion inside fails.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(TOKEN, null, null, null, null)) {
            // moveToFirst is false on an empty cursor, so the test fails here if no row is given.
            assertTrue(cursor.moveToFirst());
            assertEquals("t-42", read(cursor, "token"));
            // status is read as a string and must be "1" with a user signed in.
            assertEquals("1", read(cursor, "status"));
            assertEquals("13800138000", read(cursor, "phone"));
            // buffPackageName is not set on the user, so the provider supplies this value itself.
            assertEquals("com.dalsalor.buff", read(cursor, "buffPackageName"));
        }
    }

    @Test
    public void anUnknownPathAnswersNothing() {
        // An unmatched path must give a null cursor, not an empty one.
        assertEquals(null, RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.parse("content://com.dalsalor.buff.token_provider/other"), null, null, null, null));
    }
}
