package com.dalsalor.game_component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.data_component.data.SearchGameResultBean;
import com.dalsalor.data_component.entity.SearchHistoryEntity;
import com.dalsalor.game_component.ui.activities.game_search.GameSearchViewModel;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** Search: the words kept in search_history_table, the default key and the recommendations, from the backend stand-in. */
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
}
