/*
 * Feeds server answers, parsed by Gson into BaseDataResult, to an AccountCancelConsumer and
 * records what AccountCancelPresenter then tells a recording AccountCancelView. An answer with
 * code 0 must produce the success message, a countdown starting at 60 and no onRefresh call. A
 * nonzero code must show the server's own message, start no countdown and leave the presenter's
 * disposable null. The countdown may arrive after the consumer returns, so the success test polls
 * the main looper.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalsalor.compat_component.mvp.model.AccountCancelModel;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.presenter.AccountCancelConsumer;
import com.dalsalor.compat_component.mvp.presenter.AccountCancelPresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.mvp.contract.AccountCancelView;

/**
 * Cancelling the account: the answer to "send the code to my phone" either starts the 60 s resend countdown on
 * the screen or shows why the server refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCancelCodeTest {

    /** What the cancel screen is told, in order. */
    static final class Screen implements AccountCancelView {
        /**
         * Messages in the order showMessage received them, so index 0 is the first one shown.
         */
        final List<String> messages = new ArrayList<>();
        /**
         * Each value passed to showStartTime; an empty list means no countdown began.
         */
        final List<Long> countdown = new ArrayList<>();
        boolean canResend;

        @Override
        public void showStartTime(long startTime) {
            countdown.add(startTime);
        }

        @Override
        public void onTimeout() {
        }

        @Override
        public void showEndTime(long releaseSecond) {
        }

        @Override
        public void onRefresh() {
            // Records that onRefresh was called; the success test expects no such call by the time
            // the first countdown value has arrived.
            canResend = true;
        }

        @Override
        public void showMessage(String message) {
            messages.add(message);
        }
    }

    /**
     * Builds the BaseDataResult the consumer receives from a JSON literal that sets only code and
     * message.
     */
    private static BaseDataResult answer(String json) {
        return new Gson().fromJson(json, BaseDataResult.class);
    }

    @Test
    public void aSentCodeStartsTheResendCountdown() throws Exception {
        Screen screen = new Screen();
        AccountCancelPresenter presenter = new AccountCancelPresenter(new AccountCancelModel(null), screen);

        // The answer has code 0, which is the success case.
        new AccountCancelConsumer(presenter, 0).accept(answer("{\"code\":0,\"message\":\"验证码已发送\"}"));
        // Polls up to 10 times, 100 ms apart (about 1 s), idling the main looper each time and
        // stopping as soon as a countdown value arrives, because one idle may come before the
        // countdown is posted.
        for (int i = 0; i < 10 && screen.countdown.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("发送成功", screen.messages.get(0));
        assertEquals(Long.valueOf(60), screen.countdown.get(0));
        assertFalse(screen.canResend);
        // Ends the presenter once its countdown has started, so it does not outlive the test.
        presenter.onDestroy();
    }

    @Test
    public void aRefusedCodeShowsTheServersReasonAndNoCountdown() throws Exception {
        Screen screen = new Screen();
        AccountCancelPresenter presenter = new AccountCancelPresenter(new AccountCancelModel(null), screen);

        new AccountCancelConsumer(presenter, 0).accept(answer("{\"code\":1,\"message\":\"请登录后再操作\"}"));
        // A single idle is enough here because no countdown is expected.
        ShadowLooper.idleMainLooper();

        assertEquals("请登录后再操作", screen.messages.get(0));
        assertTrue(screen.countdown.isEmpty());
        // The refused answer leaves presenter.disposable unset.
        assertNull(presenter.disposable);
    }
}
