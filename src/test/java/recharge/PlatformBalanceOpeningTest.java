/*
 * Tests opening a platform balance account and binding its first card, driving the real screens
 * under Robolectric against the backend's wallet record for each phone. uploadIdPhotos goes from
 * the balance top-up to the ID photo screen and feeds it a picked photo for each side before
 * uploading. The approval or refusal then starts another screen, which the tests wait for.
 * openAccountFormWithAddress starts the account form directly with the extras the photo screen
 * would pass and picks an address three levels deep. Started intents are read through nextStarted,
 * and RechargeTestSupport.settle follows each action.
 */
package recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceActivity;
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindCardActivity;
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindCardResultActivity;
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindUserActivity;
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindUserFailedActivity;
import com.dalsalor.compat_component.mvp.ui.activity.PlatformBalanceBindUserSuccessActivity;
import com.dalsalor.user_component.ui.activities.UserSession;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.RechargeEndpoints;

/** Opening the platform balance account: the ID card photos, then a bank card bound with the bank's SMS code and its result shown. */
@RunWith(RobolectricTestRunner.class)
public class PlatformBalanceOpeningTest extends UserSession {

    private static Intent nextStarted() {
        // Reads the application's started queue, which collects starts made from any screen or
        // from the application context; each call takes one intent off the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the ID photo screen from the platform balance's top-up and sends a photo of each side. */
    private static void uploadIdPhotos() throws Exception {
        PlatformBalanceActivity balance = Robolectric.buildActivity(PlatformBalanceActivity.class, RechargeTestSupport.route("/user_compat/platform_balance")).setup().get();
        RechargeTestSupport.settle();
        // With no account opened yet, the top-up click starts the ID photo screen, which is then
        // built from that started intent.
        balance.layoutRecharge.performClick();
        RechargeTestSupport.settle();
        PlatformBalanceBindUserActivity upload = Robolectric.buildActivity(PlatformBalanceBindUserActivity.class, nextStarted()).setup().get();
        // The temporary file's path is handed to the screen as each picked photo's compressed
        // path, so the upload reads a file that exists.
        File photo = File.createTempFile("id-card", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // the picker hands back one photo for each side (request 100 the front, 101 the back)
        for (int side : new int[]{100, 101}) {
            LocalMedia media = new LocalMedia();
            media.setCompressPath(photo.getPath());
            ArrayList<LocalMedia> picked = new ArrayList<>();
            picked.add(media);
            // The result goes straight to the screen's onActivityResult as the picker's OK answer
            // for that request code, without any picker being shown.
            shadowOf(upload).callOnActivityResult(side, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        }
        upload.tvUpload.performClick();
        RechargeTestSupport.settle();
    }

    @Test
    public void theIdCardPhotosOpenTheAccountFormWithTheRealName() throws Exception {
        RechargeEndpoints.Wallet wallet = RechargeTestSupport.login("13600136020");
        wallet.trueName = "张三";
        wallet.idCard = "110101199003074514";
        uploadIdPhotos();
        // the photos are approved when the status is first polled
        Intent form = UserSession.Companion.waitFor("the account form", () -> {
            Intent next = nextStarted();
            return next == null || next.getComponent().getClassName().equals(PlatformBalanceBindUserSuccessActivity.class.getName()) ? next : null;
        });
        // The form receives the wallet's real name and ID number through these two extras.
        assertEquals("张三", form.getStringExtra("key_user_name"));
        assertEquals("110101199003074514", form.getStringExtra("key_user_id_card"));
    }

    @Test
    public void idPhotosTheBankRefusesOpenTheFailedScreenWithItsReason() throws Exception {
        RechargeEndpoints.Wallet wallet = RechargeTestSupport.login("13600136024");
        wallet.trueName = "李四";
        // The refusal reason set on the wallet is what the failed screen appends after its fixed
        // prefix.
        wallet.idPhotoRefusal = "照片模糊";
        uploadIdPhotos();
        Intent failed = UserSession.Companion.waitFor("the failed screen", () -> {
            Intent next = nextStarted();
            return next == null || next.getComponent().getClassName().equals(PlatformBalanceBindUserFailedActivity.class.getName()) ? next : null;
        });
        PlatformBalanceBindUserFailedActivity screen = Robolectric.buildActivity(PlatformBalanceBindUserFailedActivity.class, failed).setup().get();
        assertEquals("身份证信息认证失败，失败原因：照片模糊", screen.tvStatus.getText().toString());
    }

    @Test
    public void aCardIsBoundWithTheBanksSmsCode() throws Exception {
        RechargeEndpoints.Wallet wallet = RechargeTestSupport.login("13600136021");
        wallet.trueName = "张三";
        wallet.accountOpened = true;
        // as the account form opens it once the address and job are accepted
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatformBalanceBindCardActivity.class)
                .putExtra("key_bind_card_type", PlatformBalanceBindCardType.BIND_CARD);
        // Starting the bind screen directly with BIND_CARD skips the account form; accountOpened
        // is set so the backend treats the account as already open.
        PlatformBalanceBindCardActivity activity = Robolectric.buildActivity(PlatformBalanceBindCardActivity.class, intent).setup().get();
        activity.tvCardBank.performClick();
        RechargeTestSupport.settle();
        // The bank list sits in a dialog; measuring and laying it out creates the row view
        // holders, since findViewHolderForAdapterPosition finds none before layout.
        RecyclerView banks = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        banks.measure(0, 0);
        banks.layout(0, 0, 1000, 2000);
        // Clicking the first bank's item layout picks it, and that bank later appears as the bound
        // card's bank name.
        banks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_layout).performClick();
        activity.etCardNumber.setText("6222020200112233445");
        activity.etCardPhone.setText("13600136021");
        // The protocol is ticked before submitting; submitting then asks for an SMS code and opens
        // the code dialog.
        activity.ivProtocol.performClick();
        activity.tvSubmit.performClick();
        RechargeTestSupport.settle();
        ((TextView) activity.getCodeDialog().findViewById(R.id.et_verify_code)).setText(server.state().lastCode("13600136021"));
        // The code is the last one the backend recorded for this phone; submitting it should bind
        // the card and start the result screen.
        activity.getCodeDialog().findViewById(R.id.tv_submit).performClick();
        RechargeTestSupport.settle();
        Intent result = nextStarted();
        assertEquals(PlatformBalanceBindCardResultActivity.class.getName(), result.getComponent().getClassName());
        assertNotNull(wallet.card);
        assertEquals("6222020200112233445", wallet.card.get("bindCardNo"));
        // of the bank picked first on the form
        assertEquals("工商银行", wallet.card.get("bindCardName"));
        // the result screen shows the opened account
        PlatformBalanceBindCardResultActivity shown = Robolectric.buildActivity(PlatformBalanceBindCardResultActivity.class, result).setup().get();
        assertEquals("开卡成功", shown.tvStatus.getText().toString());
        // The bank name line shows the opened account's type rather than the card's bank.
        assertEquals("二类户", shown.tvBankName.getText().toString());
    }

    /** The account form as the ID photo screen opens it once the photos are approved, with an address picked (province, city, then the district ends the choice). */
    private static PlatformBalanceBindUserSuccessActivity openAccountFormWithAddress(RechargeEndpoints.Wallet wallet) throws Exception {
        wallet.trueName = "张三";
        // The extras match those the photo screen passes, so the form starts as if the photos had
        // just been approved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatformBalanceBindUserSuccessActivity.class)
                .putExtra("key_user_name", "张三").putExtra("key_user_id_card", "110101199003074514");
        PlatformBalanceBindUserSuccessActivity form = Robolectric.buildActivity(PlatformBalanceBindUserSuccessActivity.class, intent).setup().get();
        form.tvSelectAddress.performClick();
        RechargeTestSupport.settle();
        // Each level's first row is tapped: province, then city, then district, which ends the
        // choice; settling after each tap lets the next level's rows load.
        for (int level = 0; level < 3; level++) {
            RechargeTestSupport.tapRow(form.getAddressSelectDialog().findViewById(R.id.recycler_view), 0, 0);
            RechargeTestSupport.settle();
        }
        return form;
    }

    @Test
    public void theAccountFormTakesTheAddressAndJobThenBindsACard() throws Exception {
        RechargeEndpoints.Wallet wallet = RechargeTestSupport.login("13600136022");
        PlatformBalanceBindUserSuccessActivity form = openAccountFormWithAddress(wallet);
        // The names of the three levels are joined by single spaces in the address field.
        assertEquals("广东省 广州市 天河区", form.tvSelectAddress.getText().toString());
        form.etDetailAddress.setText("天河路1号");
        form.tvSelectJob.performClick();
        RechargeTestSupport.settle();
        // Tapping the first job in the job dialog fills the job field.
        RechargeTestSupport.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), 0, R.id.tv_display);
        assertEquals("公司职员", form.tvSelectJob.getText().toString());
        form.etCompanyInfo.setText("某公司");
        form.ivProtocol.performClick();
        // With address, detail, job, company and the protocol ticked, submitting opens the account
        // on the backend and starts the bind screen for a first card.
        form.tvSubmit.performClick();
        RechargeTestSupport.settle();
        Intent next = nextStarted();
        assertEquals(PlatformBalanceBindCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PlatformBalanceBindCardType.BIND_CARD, next.getSerializableExtra("key_bind_card_type"));
        assertEquals(true, wallet.accountOpened);
    }

    @Test
    public void theAccountFormWithoutAJobIsNotSent() throws Exception {
        RechargeEndpoints.Wallet wallet = RechargeTestSupport.login("13600136023");
        PlatformBalanceBindUserSuccessActivity form = openAccountFormWithAddress(wallet);
        form.etDetailAddress.setText("天河路1号");
        // Neither a job nor the protocol tick is given, so the account stays unopened.
        form.tvSubmit.performClick();
        RechargeTestSupport.settle();
        assertEquals(false, wallet.accountOpened);
    }
}
