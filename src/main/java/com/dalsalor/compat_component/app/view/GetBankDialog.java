/*
 * Shows the given banks by name in a plain list docked at the bottom of the window, full width and
 * as tall as its rows. Tapping a row hands the bean at that row's position to the callback and
 * closes the dialog. Row positions and bean indexes line up because the names are built from the
 * same list, in the same order.
 */
package com.dalsalor.compat_component.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalsalor.compat_component.mvp.model.entity.BankListBean;

import java.util.ArrayList;
import java.util.List;

/** A list of banks at the bottom of the screen; choosing one passes it to the listener and closes. */
public class GetBankDialog extends Dialog {

    public interface OnClick {
        void click(BankListBean.DataListBean bean);
    }

    private final OnClick onClick;
    private final List<BankListBean.DataListBean> banks;

    public GetBankDialog(Context context, OnClick onClick, List<BankListBean.DataListBean> banks) {
        super(context);
        this.onClick = onClick;
        // A null list becomes empty, so the loop and the click lookup never touch null. A non-null
        // list is kept by reference, so its order must not change while the dialog shows.
        this.banks = banks == null ? new ArrayList<>() : banks;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this stays ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        List<String> names = new ArrayList<>();
        for (BankListBean.DataListBean bank : banks) {
            names.add(bank.getBankName());
        }
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onClick != null) {
                // position is both the row index and the bean's index in banks. A null callback
                // still lets the dialog close.
                onClick.click(banks.get(position));
            }
            dismiss();
        });
        setContentView(listView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The dialog spans the screen width; its height follows the list.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
