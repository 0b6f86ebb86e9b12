package trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalor.compat_component.R;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;
import com.dalsalor.compat_component.mvp.ui.activity.GoodsDetailActivity;
import com.dalsalor.compat_component.mvp.ui.activity.MarketActivity;
import com.dalsalor.compat_component.mvp.ui.activity.SelectGameActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * The item market as the app opens it: the game choice (/prop_compat/select_game), a game's goods
 * from the backend stand-in, and one goods' detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemMarketTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.shared();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aGamesGoodsAndOneGoodsDetail() throws Exception {
        Postcard postcard = ARouter.getInstance().build("/prop_compat/select_game");
        LogisticsCenter.completion(postcard);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        SelectGameActivity select = Robolectric.buildActivity(SelectGameActivity.class, open).setup().get();
        idle();

        // The list has a header row: the first game is row 1. 星海远征 (101) is sold under X.
        ListView games = select.findViewById(R.id.lv_game);
        int row = 1;
        while (select.dataResult.getDataList().get(row - 1).getClassifygameid() != 101) {
            row++;
        }
        games.performItemClick(games.getChildAt(row), row, row);
        Intent toMarket = shadowOf(select).getNextStartedActivity();
        assertEquals(MarketActivity.class.getName(), toMarket.getComponent().getClassName());

        MarketActivity market = Robolectric.buildActivity(MarketActivity.class, toMarket).setup().get();
        idle();
        assertEquals("星海远征", ((TextView) market.findViewById(R.id.tv_game)).getText().toString());
        assertEquals(2, market.propAdapter.getData().size());
        MarketPropListResult.DataPageBean.ResultBean first = market.propAdapter.getData().get(0);
        assertEquals("钻石x600", first.getGoodsName());

        // A row's tap opens the goods' detail with its number.
        android.view.View row0 = new android.view.View(market);
        row0.setId(R.id.rl_father);
        market.propAdapter.getOnItemChildClickListener().onItemChildClick(market.propAdapter, row0, 0);
        Intent toDetail = shadowOf(market).getNextStartedActivity();
        assertEquals(first.getGoodsNo(), toDetail.getStringExtra("goodsNo"));

        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, toDetail).setup().get();
        idle();
        assertEquals("钻石x600", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("60", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString().replace(".0", ""));
        assertTrue(((TextView) detail.findViewById(R.id.tv_original_price)).getText().toString().startsWith("¥"));
    }
}
