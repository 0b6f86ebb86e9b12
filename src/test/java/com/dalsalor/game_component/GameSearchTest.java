package com.dalsalor.game_component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import app.download.DownloadInterceptor;
import app.popup2.CopyAccountPopup;

import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.data_component.data.SearchGameResultBean;
import com.dalsalor.data_component.entity.SearchHistoryEntity;
import com.dalsalor.data_component.bean.DownloadEntityOwner;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.game_component.ui.activities.game_search.GameSearchActivity;
import com.dalsalor.game_component.ui.activities.game_search.GameSearchViewModel;
import com.dalsalor.game_component.ui.fragment.game_search_result.adapter.SearchResultAdapter;
import com.dalsalor.user_component.ui.activities.UserSession;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import database.AppDatabase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import server.RechargeEndpoints;

/**
 * Search: the words kept in search_history_table, the default key and the recommendations, from the backend stand-in;
 * a discount platform's download receives its discount account.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSearchTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // One stand-in per class loader: the app keeps the first base URL it reads.
        server = BackendServer.shared();
    }

    @Before
    public void application() {
        // What the Application's start does for these classes (BuffApplication is not in the build yet).
        AppParamsUtils.init(RuntimeEnvironment.getApplication());
        GuestIdManager.init(RuntimeEnvironment.getApplication());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static List<String> history() throws Exception {
        List<SearchHistoryEntity> rows = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(AppDatabase.getDatabase().getSearchHistoryDao().getHistoryFlow(), continuation));
        List<String> words = new ArrayList<>();
        for (SearchHistoryEntity row : rows) {
            words.add(row.getSearchText());
        }
        return words;
    }

    private static Object call(Object target, String name, Class<?> returns) throws Exception {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 0 && m.getReturnType() == returns) {
                return m.invoke(target);
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** A word searched twice is kept once (the text is unique), the newest first. */
    @Test
    public void aWordSearchedTwiceIsKeptOnce() throws Exception {
        GameSearchViewModel viewModel = new GameSearchViewModel();
        viewModel.storeSearch("farm");
        waitFor(() -> { try { return history().size() == 1; } catch (Exception e) { return false; } });
        Thread.sleep(5);
        viewModel.storeSearch("star");
        waitFor(() -> { try { return history().size() == 2; } catch (Exception e) { return false; } });
        Thread.sleep(5);
        viewModel.storeSearch("farm");
        waitFor(() -> { try { return history().get(0).equals("farm"); } catch (Exception e) { return false; } });
        assertEquals(List.of("farm", "star"), history());
    }

    /** The search box's default key is the hottest game on line; what a fruitless search shows is marked as recommended. */
    @Test
    @SuppressWarnings("unchecked")
    public void theDefaultKeyAndTheRecommendationsComeFromTheServer() throws Exception {
        GameSearchViewModel viewModel = new GameSearchViewModel();
        viewModel.getSearchDefaultKey();
        // The view model's fun getSearchRecommend() and its property searchRecommend share a JVM name: pick by return type.
        call(viewModel, "getSearchRecommend", void.class);
        StateFlow<List<SearchGameResultBean>> recommend = (StateFlow<List<SearchGameResultBean>>) call(viewModel, "getSearchRecommend", StateFlow.class);
        waitFor(() -> !viewModel.getDefaultKey().getValue().isEmpty() && !recommend.getValue().isEmpty());
        assertFalse(viewModel.getDefaultKey().getValue().isEmpty());
        List<SearchGameResultBean> recommended = recommend.getValue();
        assertEquals(3, recommended.size());
        for (SearchGameResultBean game : recommended) {
            assertTrue(game.isRecommend());
        }
    }

    /** The search screen as the app opens it (/game/search), a word typed and searched with the search button. */
    private static RecyclerView search(String word) throws InterruptedException {
        ARouter.getInstance().build("/game/search").navigation(RuntimeEnvironment.getApplication());
        GameSearchActivity activity = Robolectric.buildActivity(GameSearchActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText(word);
        activity.findViewById(R.id.tv_search).performClick();
        waitFor(() -> activity.findViewById(R.id.rv_search_result) != null && !rows(activity.findViewById(R.id.rv_search_result)).isEmpty());
        RecyclerView list = activity.findViewById(R.id.rv_search_result);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** The names of the rows shown, "-" for the not-found / apply row, "+name" for a recommendation. */
    private static List<String> rows(RecyclerView list) {
        SearchResultAdapter adapter = (SearchResultAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
        List<String> names = new ArrayList<>();
        for (DownloadEntityOwner<? extends SearchGameResultBean> row : adapter.snapshot().getItems()) {
            SearchGameResultBean game = row.getBean();
            names.add(game.getClassifygameId() == -102 ? "-" : (game.isRecommend() ? "+" : "") + game.getRealGamename());
        }
        return names;
    }

    /** The text of the app's toast shown last (its own centred layout). */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.dalsalor.common_component.R.id.text)).getText().toString();
    }

    /** A download of a discount platform's game (H5, platform 6) announced on the search screen receives the discount account set aside for the user. */
    @Test
    public void aDownloadReceivesTheDiscountAccountSetAside() throws Exception {
        String phone = "13800138094";
        UserSession.Companion.signIn(server, phone);
        try {
            RechargeEndpoints.wallets(server).of(server.state().userByPhone(phone)).setRebateAccount(1036, "buff1036s", "pw1036s");
            search("卡牌");
            DownloadTaskEntity task = new DownloadTaskEntity();
            task.setPfGameId(1036);
            task.setPlatformId(6);
            DownloadInterceptor.reportDownloadRecord(task);
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof CopyAccountPopup);
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            assertEquals("buff1036s", ((TextView) popup.findViewById(com.dalsalor.compat_component.R.id.tv_account)).getText().toString());
        } finally {
            AppParamsUtils.loginOut(RuntimeEnvironment.getApplication());
        }
    }

    /** A word matching a catalogue game lists it first, then the not-found row and the three recommendations. */
    @Test
    public void aSearchListsTheMatchingGames() throws Exception {
        RecyclerView list = search("星海");
        List<String> rows = rows(list);
        assertEquals(List.of("星海远征", "-"), rows.subList(0, 2));
        assertEquals(5, rows.size());
    }

    /** A word without a match offers the "apply for a game" form: an empty name is refused, a filled one is filed; a known game is searched. */
    @Test
    public void aGameNotFoundCanBeAppliedFor() throws Exception {
        RecyclerView list = search("雪域王座");
        assertEquals("-", rows(list).get(0));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_apply).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        form.findViewById(R.id.tv_positive).performClick();
        assertEquals("游戏名称不能为空", toast());
        assertTrue(form.isShowing());
        ((EditText) form.findViewById(R.id.et_content)).setText("雪域王座OL");
        form.findViewById(R.id.tv_positive).performClick();
        assertFalse(form.isShowing());
        waitFor(() -> "申请成功，我们将尽快处理".equals(toast()));
        assertEquals("申请成功，我们将尽快处理", toast());
        Map<String, Object> filed = server.state().gameApplications.get(server.state().gameApplications.size() - 1);
        assertEquals("雪域王座OL", filed.get("applyContent"));
        assertEquals("雪域王座", filed.get("searchContent"));
        // A game the catalogue has is searched at once (the apply link takes a click per 800 ms).
        Thread.sleep(900);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_apply).performClick();
        form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_content)).setText("方块农场");
        form.findViewById(R.id.tv_positive).performClick();
        waitFor(() -> "已为您匹配新的搜索结果".equals(toast()));
        assertEquals("已为您匹配新的搜索结果", toast());
        assertEquals("方块农场", ((EditText) list.getRootView().findViewById(R.id.et_search)).getText().toString());
    }
}
