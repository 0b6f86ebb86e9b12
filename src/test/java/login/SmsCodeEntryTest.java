package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.dalsalor.compat_component.mvp.ui.view.PhoneCode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login screen's SMS code entry: typed or pasted digits fill the four boxes, the code is handed on once all
 * four are in, and delete takes back the last digit.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeEntryTest {

    @Test
    public void aPastedLongerCodeIsCutToFourDigitsAndHandedOn() {
        PhoneCode entry = new PhoneCode(RuntimeEnvironment.getApplication());
        List<String> entered = new ArrayList<>();
        entry.setOnInputListener(entered::add);

        entry.inputField.setText("12");
        assertTrue(entered.isEmpty());
        entry.inputField.setText("3456");

        assertEquals(List.of("1234"), entered);
        assertEquals("4", entry.codeText4.getText().toString());
        assertEquals("", entry.inputField.getText().toString());
    }

    @Test
    public void deleteTakesBackTheLastDigit() {
        PhoneCode entry = new PhoneCode(RuntimeEnvironment.getApplication());
        entry.inputField.setText("123");

        entry.inputField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));

        assertEquals("12", entry.getPhoneCode());
        assertEquals("", entry.codeText3.getText().toString());
    }
}
