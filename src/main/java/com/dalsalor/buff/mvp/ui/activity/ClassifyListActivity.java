/*
 * A BaseFragment subclass (not an Activity) that shows a vertical list of category tags beside a
 * pager with one ClassifyListFragment per tag, plus hot/new sort buttons. a(Bundle) creates both
 * adapters and asks for the tag list. onTagListLoaded then puts a synthetic entry with tag id
 * -1024 in front of the loaded tags, builds the fragments and wires page changes. tagList, the
 * pager pages and fragments are built in the same order, so position i refers to the same tag in
 * all three. tagId and currentIndex carry the selection between tag clicks, page swipes, selectTag
 * and setTagIdWhenReady; the last of these waits until dataLoaded is true.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ClassifyListComponent;
import com.dalsalor.buff.di.module.ClassifyListActivityModule;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.app.view.VPViewPager;
import com.dalsalor.buff.base.contract.ClassifyListView;
import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.dalsalor.buff.mvp.presenter.ClassifyListPresenter;
import com.dalsalor.buff.mvp.ui.adapter.ClassifyTagAdapter;
import com.dalsalor.buff.mvp.ui.adapter.ClassifyListPagerAdapter;
import com.dalsalor.buff.mvp.ui.fragment.ClassifyListFragment;
import com.dalsalor.common.utils.Che;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IUIProgress so download progress can be forwarded to the child page fragments, which
 * are themselves IUIProgress instances.
 */
public class ClassifyListActivity extends BaseFragment<ClassifyListPresenter> implements ClassifyListView, IUIProgress {

    @BindView(R.id.bt_hot)
    TextView bt_hot;

    @BindView(R.id.bt_new)
    TextView bt_new;

    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;

    @BindView(R.id.viewpager)
    VPViewPager viewpager;

    @BindView(R.id.top_bar)
    View top_bar;

    ClassifyTagAdapter tagAdapter;
    ClassifyListPagerAdapter pagerAdapter;

    /**
     * Id of the selected tag; onTagListLoaded treats 0 as "nothing requested" when replaying a
     * deferred selection.
     */
    int tagId;
    String categoryName;

    /**
     * Scans every tag and keeps the last index whose id equals tagId; with no match currentIndex
     * keeps its previous value. Example: ids [-1024, 7, 9] with tagId 9 give currentIndex 2.
     */
    private void updateCurrentIndex() {
        for (int i = 0; i < tagList.size(); i++) {
            if (tagList.get(i).getTagid() == tagId){
                currentIndex=i;
            }
        }
    }

    /**
     * a(Bundle) replaces this with a fresh list that tagAdapter also holds, and onTagListLoaded
     * refills that same list in place.
     */
    List<ClassifyTagListResult.DataListBean> tagList = new ArrayList<>();


    /**
     * One page fragment per tagList entry, in the same order; pagerAdapter receives this list.
     */
    List<ClassifyListFragment> fragments = new ArrayList<>();

    public static ClassifyListActivity newInstance(){
        return new ClassifyListActivity();
    }

    /**
     * Appends one fragment per tag and does nothing for an empty or null list. It appends without
     * clearing first.
     */
    private void createFragments() {
        if (tagList != null && tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                int id = tagList.get(i).getTagid();
                // The third argument is true only for the synthetic -1024 entry at index 0.
                ClassifyListFragment classifyListFragment = ClassifyListFragment.newInstance(id, tagList.get(i).getTagName(), id == -1024);
                fragments.add(classifyListFragment);
            }
        }
    }

    /**
     * 2 means hot and 1 means new, matching the button that selectHotTab highlights at start-up.
     */
    int sortType = 2;


    int currentIndex = 0;

    /**
     * Message 1 reapplies currentIndex to the tag bar with scrolling allowed; onTagListLoaded
     * posts it 1500 ms after the data arrives.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                updateTagBar(currentIndex,true);
            }
        }
    };

    /**
     * Pushes sortType to every page, then refreshes only the page at currentIndex, so currentIndex
     * must be a valid index into fragments.
     */
    private void applySortType() {
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).setSortType(sortType);
            }
            fragments.get(currentIndex).refreshData();

        }
    }

    /**
     * The same highlight as the hot branch of onClick, but it does not change sortType, refresh
     * pages or send tracking.
     */
    void selectHotTab() {
        bt_hot.setSelected(true);
        bt_new.setSelected(false);
        bt_hot.setTextColor(Color.parseColor("#35280B"));
        bt_new.setTextColor(Color.parseColor("#8A8A8F"));
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    /**
     * Type 1 goes to the visible page only, provided that page can draw progress. Any other type
     * goes to every page. The guard also drops broadcasts while no fragment exists at the current
     * pager item, for example before the tags load.
     */
    @Override
    public void notifyProgress(int progress, int status, long byteSWrite, long contentLength, int nofityType) {
        if (viewpager == null || fragments == null || fragments.size() <= viewpager.getCurrentItem()) {
            return;
        }

        if (nofityType == 1) {//刷新当前
            IUIProgress iuiProgress = fragments.get(viewpager.getCurrentItem());
            if (iuiProgress != null && iuiProgress.canDrawProgress()) {
                iuiProgress.notifyProgress(progress, status, byteSWrite, contentLength, nofityType);
            }
        } else {//刷新全部
            for (IUIProgress iuiProgress : fragments) {
                if (iuiProgress != null) {
                    iuiProgress.notifyProgress(progress, status, byteSWrite, contentLength, nofityType);
                }
            }
        }
    }

    /**
     * Each sort button updates the highlight, stores sortType, refreshes through applySortType and
     * sends a tracking event.
     */
    @OnClick({R.id.bt_hot, R.id.bt_new})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.bt_hot:
                bt_hot.setSelected(true);
                bt_new.setSelected(false);
                bt_hot.setTextColor(Color.parseColor("#35280B"));
                bt_new.setTextColor(Color.parseColor("#8A8A8F"));
                sortType = 2;

                applySortType();
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject json = new JSONObject();
                TrackingParamsFiller.fillCommonParams(getActivity(), json);
                try {
                    // The tracked sort_type uses its own numbering: 1 here while sortType is 2,
                    // and the reverse for the new button.
                    json.put("sort_type", 1);
                    growingIO.track("classify_sort_clicks", json);
                    LogUtils.d("GrowIO", "分类页-分类TAB-排序切换-点击数1");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.bt_new:
                bt_hot.setSelected(false);
                bt_new.setSelected(true);
                bt_hot.setTextColor(Color.parseColor("#8A8A8F"));
                bt_new.setTextColor(Color.parseColor("#35280B"));
                sortType = 1;

                applySortType();
                growingIO = AbstractGrowingIO.getInstance();
                json = new JSONObject();
                TrackingParamsFiller.fillCommonParams(getActivity(), json);
                try {
                    json.put("sort_type", 2);
                    growingIO.track("classify_sort_clicks", json);
                    LogUtils.d("GrowIO", "分类页-分类TAB-排序切换-点击数2");

                }catch (JSONException e){
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Chooses the page for tag id: its position if it is present, otherwise the highest-weight
     * tag. Example: ids [-1024, 3, 8, 5], weights [0, 5, 5, 2], id 4 has no match, so index 2 wins
     * because ties go to the later entry.
     */
    public void selectTag( int id){
        tagId = id;
        int index = 0;
        int weight = 0;
        int position = -1;
        for (int i = 0; i < tagList.size(); i++) {
            if (tagList.get(i).getTagid() == id){
                position =i;
            }
            int wt = tagList.get(i).getWeight();
            if (i == 0 || wt >= weight){
                index =i;
                weight = wt;
            }

        }
        if (position!=-1){
            currentIndex =position;
        }else{
            currentIndex = index;
        }
        // Jumps without animation, then highlights the tag and scrolls the tag list to it.
        viewpager.setCurrentItem(currentIndex,false);
        updateTagBar(currentIndex,true);
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        ClassifyListComponent.Builder builder = ClassifyListComponent.builder();
        builder.appComponent(appComponent);
        builder.classifyListModule(new ClassifyListActivityModule(this));
        builder.build().inject(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_classify_list, container, false);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        Eyes.setStatusBarLightMode(getActivity(), Color.WHITE);
        new HelperUtils(getActivity(), getActivity());
        LogUtils.d("GrowIO TAG"," id: " + tagId+ " name: " + categoryName);
        pagerAdapter = new ClassifyListPagerAdapter(getChildFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // Keeps up to four pages on each side of the current one alive, so switching tags often
        // reuses existing fragments.
        viewpager.setOffscreenPageLimit(4);
        // onTagListLoaded dereferences tagAdapter, pagerAdapter and the views, so these must exist
        // by the time it runs.
        d.loadTagList();

        tagList = new ArrayList<>();
        tagAdapter = new ClassifyTagAdapter(R.layout.item_btn_classify_list_tag, tagList);
        rv_tag.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_tag.setAdapter(tagAdapter);
        // When scrollToTag's target was below the visible rows, the next scroll-state change calls
        // scrollToTag again; by then the row is on screen and gets aligned.
        rv_tag.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (pendingScroll) {
                    pendingScroll = false;
                    scrollToTag(rv_tag, pendingScrollPosition);
                }
            }
        });

        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the synthetic -1024 entry: it hides top_bar and sends its own
                // tracking event, while every other tag shows top_bar and tracks its id and name.
                if (position == 0){
                    top_bar.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(top_bar, View.GONE);
                    TrackUtils.trackHotRankClick(getContext());
                }else{
                    top_bar.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(top_bar, View.VISIBLE);
                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    JSONObject json = new JSONObject();
                    TrackingParamsFiller.fillCommonParams(getActivity(), json);
                    try {
                        json.put("Buff_label_id", tagList.get(position).getTagid());
                        json.put("Buff_label_name", tagList.get(position).getTagName());
                        growingIO.track("classify_list_label_TAB_bar_clicks", json);
                        LogUtils.d("GrowIO", "分类页-标签TAB栏-点击数 " + tagList.get(position).getTagid() + " : " + tagList.get(position).getTagName() );

                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                // The page switch also fires onPageSelected, which syncs tagId and currentIndex.
                viewpager.setCurrentItem(position,false);
                // fragments is indexed only when the Che.ck(fragments, position).OK() call passes.
                if (Che.ck(fragments,position).OK()){
                    fragments.get(position).refreshIfNeeded();
                }

                // Only the highlight moves here; the tag list is not scrolled because the tapped
                // row is already visible.
                updateTagBar(position,false);

            }
        });
        selectHotTab();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getActivity(),msg);
    }

    /**
     * Set when setTagIdWhenReady runs before the tags are loaded; onTagListLoaded replays the
     * request and clears the flag.
     */
    boolean pendingTagSelect = false;

    /**
     * Before the data is loaded it only records the id. Afterwards it resolves the id to an index,
     * moves the pager without animation and highlights and scrolls the tag bar.
     */
    public void setTagIdWhenReady(int id) {
        tagId = id;
        if (!dataLoaded){
            pendingTagSelect = true;
            return;
        }
        updateCurrentIndex();
        if (viewpager!=null){
            viewpager.setCurrentItem(currentIndex,false);
        }
        updateTagBar(currentIndex,true);
    }

    /**
     * Marks fragInx as selected in the adapter and, if allowScroll is true, scrolls the tag list
     * to it; -1 scrolls to row 0.
     */
    public void updateTagBar(int fragInx, boolean allowScroll) {
        if (tagAdapter != null) {
            tagAdapter.setSelectedPosition(fragInx);
        }
        if (!allowScroll) {
            return;
        }

        if (fragInx != -1) {
            scrollToTag(rv_tag,fragInx);
        }else{
            scrollToTag(rv_tag, fragInx+1);
        }
    }

    /**
     * State handed from scrollToTag to the scroll listener in a(Bundle) for a target that lies
     * below the visible rows.
     */
    private int pendingScrollPosition;
    private boolean pendingScroll;

    /**
     * Brings row i to the top of the list. Rows above the window are reached with
     * smoothScrollToPosition. A visible row is scrolled by its top offset. A row below the window
     * needs two passes through pendingScroll. Example: visible rows 3 to 8 with i = 5 gives child
     * index 2, scrolled by that child's top.
     */
    private void scrollToTag(RecyclerView rv_tag, int i) {
        if (rv_tag == null){
            return;
        }
        // Adapter positions of the first and last attached child views.
        int firstVisiblePosition = rv_tag.getChildLayoutPosition(rv_tag.getChildAt(0));
        int lastVisiblePosition = rv_tag.getChildLayoutPosition(rv_tag.getChildAt(rv_tag.getChildCount()-1));


        if (i < firstVisiblePosition){
            rv_tag.smoothScrollToPosition(i);
        }else if (i <= lastVisiblePosition){
            int top = i - firstVisiblePosition;
            if (top >= 0 && top < rv_tag.getChildCount()) {
                // Scrolling by the child's top offset puts that row at the top edge of the list.
                rv_tag.smoothScrollBy(0, rv_tag.getChildAt(top).getTop());
            }

        }else {
            // target is below the visible range; finish positioning once scrolling settles
            rv_tag.smoothScrollToPosition(i);
            pendingScrollPosition = i;
            pendingScroll = true;

        }



    }

    /**
     * Becomes true once onTagListLoaded has built tagList and fragments; setTagIdWhenReady defers
     * work until then.
     */
    boolean dataLoaded = false;

    @Override
    public void onTagListLoaded(ClassifyTagListResult result) {
        tagList.clear();
        ClassifyTagListResult.DataListBean dataListBean = new ClassifyTagListResult.DataListBean();
        dataListBean.setTagid(-1024);
        dataListBean.setWeight(0);
        dataListBean.setTagName("热门排行");
        tagList.add(dataListBean);
        tagList.addAll(result.getDataList());
        createFragments();
        pagerAdapter.setFragments(fragments);
        // Resolving before setCurrentItem makes the pager open on the requested tag; if nothing
        // matches, currentIndex stays as it was, 0 at first.
        updateCurrentIndex();
        tagAdapter.setNewData(tagList);
        viewpager.setCurrentItem(currentIndex);
        // The delayed message reapplies the selection with scrolling, through the handler.
        handler.sendEmptyMessageDelayed(1,1500);

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0){
                    top_bar.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(top_bar, View.GONE);
                }else{
                    top_bar.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(top_bar, View.VISIBLE);
                }
                LogUtils.i(TAG, "onPageSelected position : " + position);
                // Swipes and programmatic page changes both update tagId, and updateCurrentIndex
                // then moves currentIndex to the page's index.
                ClassifyListActivity.this.tagId = tagList.get(position).getTagid();
                updateCurrentIndex();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        dataLoaded = true;
        // Replays the setTagIdWhenReady call recorded while the data was loading; a tagId of 0 is
        // skipped.
        if (tagId != 0 && pendingTagSelect) {
            setTagIdWhenReady(tagId);
            pendingTagSelect = false;
        }
        // Only the first page, the synthetic entry, is asked to refresh here, whichever page is
        // current.
        fragments.get(0).refreshIfNeeded();

    }
}
