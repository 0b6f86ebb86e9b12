/*
 * Checks parts of the home feed under Robolectric against the shared BackendServer: the view model
 * that loads the tabs, the repository that builds a tab's first page of cards, the discount
 * countdown, the tab configurator, the card adapter and the feed's spacing decoration. Each test
 * builds its own objects. The state they share is the server fetched once per class, the app-wide
 * setup run before every test, and CountdownRepository's map of end times. Suspend functions are
 * called from Java through BuildersKt.runBlocking, which hands the lambda a scope and a
 * continuation to pass on.
 */
package com.dalsalor.home_component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common_component.network.repository.HomeRepository;
import com.dalsalor.data_component.data.HomeCardBean;
import com.dalsalor.data_component.data.HomeTemplateBean;
import com.dalsalor.data_component.enums.HomeCardType;
import com.dalsalor.data_component.model.BaseDataModel;
import com.dalsalor.data_component.model.PageData;
import com.dalsalor.home_component.ui.fragment.home.HomeFragmentViewModel;
import com.dalsalor.home_component.ui.widget.DiscountCountDownView;
import com.dalsalor.home_component.utils.CountdownRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The home feed's tabs and cards, loaded from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // One stand-in per class loader: the app keeps the first base URL it reads.
        server = BackendServer.shared();
    }

    /**
     * Runs before every test, after startServer has run once for the class.
     */
    @org.junit.Before
    public void application() {
        // What the Application's start does for these classes (BuffApplication is not in the build yet).
        AppParamsUtils.init(RuntimeEnvironment.getApplication());
        GuestIdManager.init(RuntimeEnvironment.getApplication());
    }

    /** The home fragment's view model loads the tabs (templates) in the server's order. */
    @Test
    public void theTemplatesBecomeTheHomeTabs() throws Exception {
        HomeFragmentViewModel viewModel = new HomeFragmentViewModel();
        // Starts an asynchronous load; the loop below idles the main looper until the flow is not
        // empty or 10 seconds pass. After a timeout, names stays empty and the assert fails.
        viewModel.getTemplateList();
        long end = System.currentTimeMillis() + 10_000;
        while (viewModel.getTemplateListFlow().getValue().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<String> names = new ArrayList<>();
        for (HomeTemplateBean template : viewModel.getTemplateListFlow().getValue()) {
            // Each template becomes "id:type", so the first tab reads "1:1".
            names.add(template.getId() + ":" + template.getType());
        }
        assertEquals(List.of("1:1", "2:2", "3:3", "4:4"), names);
    }

    /** The first page of a game tab puts the banner, the quick entries and the key game before the card flow. */
    @Test
    public void theFirstPageStartsWithTheHeaderCards() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("templateId", 1);
        params.put("pageNo", 1);
        params.put("pageSize", 20);
        // Java cannot call a suspend function directly. The lambda receives runBlocking's scope
        // and continuation and passes the continuation as the last argument, and runBlocking
        // blocks until the page is returned.
        BaseDataModel<PageData<HomeCardBean>> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> HomeRepository.INSTANCE.getHomeCardCombinedData(params, scope, continuation));
        assertFalse(page.isFail());
        List<HomeCardBean> cards = page.getData().getResult();
        // Positions 0 to 2 are the fixed header cards, in that order. Every later card only has to
        // map to a known type through fromType.
        assertEquals(HomeCardType.BANNER.getType(), cards.get(0).getType());
        assertEquals(4, cards.get(0).getBannerList().size());
        assertEquals(HomeCardType.ACTION.getType(), cards.get(1).getType());
        assertEquals(HomeCardType.KEY_GAME.getType(), cards.get(2).getType());
        assertTrue(cards.size() > 3);
        for (HomeCardBean card : cards.subList(3, cards.size())) {
            assertTrue(HomeCardType.Companion.fromType(card.getType()) != HomeCardType.UNKNOWN);
        }
    }

    /** A discount card's countdown reads the end time kept under its key: days uncapped, hours wrap at 24; an unknown key shows zeros. */
    @Test
    public void theDiscountCountdownShowsTheTimeLeftUnderItsKey() {
        // 90_061_500 ms is 86_400_000 (1 day) + 3_600_000 (1 h) + 60_000 (1 min) + 1_000 (1 s) +
        // 500 ms. The extra half second keeps the seconds at 01 even if a few milliseconds pass
        // before startCountDown reads the clock.
        CountdownRepository.Holder.INSTANCE.getInstance().getEndTimestamps().put(7, System.currentTimeMillis() + 90_061_500L);
        DiscountCountDownView view = new DiscountCountDownView(RuntimeEnvironment.getApplication());
        view.setEndTimeKey(7);
        view.startCountDown();
        TextView day = view.findViewById(R.id.tv_day);
        TextView hour = view.findViewById(R.id.tv_hour);
        TextView minute = view.findViewById(R.id.tv_minute);
        TextView second = view.findViewById(R.id.tv_seconds);
        // The four fields are joined with a space and colons, so one string checks the day, hour,
        // minute and second all at once.
        assertEquals("1天 01:01:01", day.getText() + " " + hour.getText() + ":" + minute.getText() + ":" + second.getText());

        DiscountCountDownView unknown = new DiscountCountDownView(RuntimeEnvironment.getApplication());
        // Key 8 was never put into the map, so the view has no end time and shows zeros.
        unknown.setEndTimeKey(8);
        unknown.startCountDown();
        assertEquals("0天", ((TextView) unknown.findViewById(R.id.tv_day)).getText().toString());
        assertEquals("00", ((TextView) unknown.findViewById(R.id.tv_seconds)).getText().toString());
    }

    /** A template without an icon becomes a text tab with its name, tagged with its type (the web tab is told apart by it). */
    @Test
    public void aTemplateWithoutAnIconIsATextTab() {
        // Material's TabLayout needs a MaterialComponents theme, which the ContextThemeWrapper
        // lays over the application context.
        android.content.Context context = new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        com.google.android.material.tabs.TabLayout tabs = new com.google.android.material.tabs.TabLayout(context);
        HomeTemplateBean web = new com.google.gson.Gson().fromJson("{\"id\":4,\"name\":\"Welfare\",\"type\":4,\"icon\":\"\"}", HomeTemplateBean.class);
        com.google.android.material.tabs.TabLayout.Tab tab = tabs.newTab();
        tabs.addTab(tab);
        new com.dalsalor.home_component.utils.HomeTabConfigurator(new ArrayList<>(List.of(web))).onConfigureTab(tab, 0);
        TextView text = (TextView) tab.getCustomView();
        assertEquals("Welfare", text.getText().toString());
        // The tag holds the template's type as an Integer, so it equals the boxed 4.
        assertEquals(4, text.getTag(R.id.tag_template_type));
    }

    /** An action card the server sends without entries is bound as an empty row (a grid of no columns would throw). */
    @Test
    public void anActionCardWithoutEntriesIsBound() {
        com.dalsalor.home_component.ui.fragment.home_game.adapter.CardAdapter adapter =
                new com.dalsalor.home_component.ui.fragment.home_game.adapter.CardAdapter();
        // Type 102 with an empty subjectList, parsed by Gson as a server response would be.
        HomeCardBean card = new com.google.gson.Gson().fromJson("{\"type\":102,\"subjectList\":[]}", HomeCardBean.class);
        androidx.activity.ComponentActivity activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        adapter.submitData(activity.getLifecycle(), androidx.paging.PagingData.from(List.of(card)));
        // Idling lets PagingData's submission reach the adapter before its item count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adapter.getItemCount());

        androidx.recyclerview.widget.RecyclerView parent = new androidx.recyclerview.widget.RecyclerView(activity);
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        // The holder is created and bound directly for the ACTION type, without being attached to
        // the RecyclerView, so only the binding with no entries is exercised.
        com.dalsalor.home_component.ui.fragment.home_game.adapter.HomeCardRecyclerViewHolder holder =
                (com.dalsalor.home_component.ui.fragment.home_game.adapter.HomeCardRecyclerViewHolder)
                        adapter.onCreateViewHolder(parent, HomeCardType.ACTION.getType());
        adapter.onBindViewHolder(holder, 0);
        // The holder's inner adapter ends with no items.
        assertEquals(0, holder.getAdapter().getItemCount());
    }

    /** The feed's spacing leaves a gap between the last two cards, as between any two others. */
    @Test
    public void theLastTwoCardsDoNotTouch() {
        androidx.activity.ComponentActivity activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        list.addItemDecoration(new home.spacing.HomeCardSpacingDecoration());
        list.setAdapter(new androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            @Override
            public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                android.view.View card = new android.view.View(parent.getContext());
                // Every card is a fixed 100×100 view. Four of them fit in the 1000 px height, so
                // all four are laid out as children.
                card.setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(100, 100));
                return new androidx.recyclerview.widget.RecyclerView.ViewHolder(card) { };
            }

            @Override
            public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(100, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 1000);
        assertEquals(4, list.getChildCount());
        // getTop and getBottom exclude the decoration's offsets, so the last card's top lies below
        // the card before it only if the decoration adds a gap there. With no gap, both would read
        // 300.
        assertTrue(list.getChildAt(3).getTop() > list.getChildAt(2).getBottom());
    }
}
