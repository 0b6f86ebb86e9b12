/*
 * Shows a server picker as a two-column grid with a search box, backed by a MarketActivity host.
 * Typing asks the host for page 1 of the filtered list, scrolling to the end asks for the next
 * page, and tapping a server hands its id and name to the host and closes the popup. currentPage
 * tracks the last page requested and is reset to 1 on every text change. totalPages limits paging,
 * and while it stays at its default of 0 no further page is requested. Every host call casts host
 * to MarketActivity, so any other ServerFilterHost throws ClassCastException on first use.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.GetServerListResult;
import com.dalsalor.compat_component.mvp.ui.activity.MarketActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.ServerListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class ServerFilterPopup extends PopupWindow implements BaseQuickAdapter.RequestLoadMoreListener {
    public final ServerListAdapter adapter;
    public int currentPage = 1;
    public final EditText searchInput;
    public int totalPages;
    public final ServerFilterHost host;

    public interface ServerFilterHost {
    }

    public ServerFilterPopup(Context context, ServerFilterHost host) {
        PopupWindow popupWindow = this;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_market__service_filter, (ViewGroup) null);
        this.host = host;
        RecyclerView rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        this.searchInput = (EditText) view.findViewById(R.id.et_search);
        this.adapter = new ServerListAdapter(context, new GetServerListResult().getDataPage().getResult(), R.layout.item_select_server);
        rvList.setLayoutManager(new GridLayoutManager(context, 2));
        rvList.setAdapter(this.adapter);
        // Registers onLoadMoreRequested below as the handler for the adapter's load-more events on
        // this list.
        this.adapter.setOnLoadMoreListener(this, rvList);
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ((MarketActivity) ServerFilterPopup.this.host).selectServer(ServerFilterPopup.this.adapter.getData().get(position).getServerid(), ServerFilterPopup.this.adapter.getData().get(position).getServerName());
                popupWindow.dismiss();
            }
        });
        this.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // A new search starts again from the first page
                ServerFilterPopup.this.currentPage = 1;
                ((MarketActivity) ServerFilterPopup.this.host).requestPropList(1, editable.toString());
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        // Tapping the v view closes the popup without selecting a server.
        view.findViewById(R.id.v).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public final void onClick(View view) {
                VdsAgent.onClick(this, view);
                popupWindow.dismiss();
            }
        });
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Semi-transparent black backdrop
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        setAnimationStyle(R.style.Up_Down_Animation);
    }

    @Override
    public final void onLoadMoreRequested() {
        // Example: with totalPages 3 and currentPage 1, two calls request pages 2 and 3, and the
        // third call ends load-more.
        if (this.currentPage < this.totalPages) {
            this.adapter.setEnableLoadMore(true);
            this.currentPage++;
            ServerFilterHost serverFilterHost = this.host;
            int i = this.currentPage;
            EditText editText = this.searchInput;
            ((MarketActivity) serverFilterHost).requestPropList(i, editText.getText() != null ? this.searchInput.getText().toString() : "");
            return;
        }
        this.adapter.loadMoreEnd();
    }
}
