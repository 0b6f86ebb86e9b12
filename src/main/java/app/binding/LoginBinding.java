package app.binding;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.widget.Group;
import androidx.core.util.e_2;

import com.dalsalor.common_component.R;

import java.util.ArrayList;
import java.util.HashSet;

import collection.ArrayHashMap;
import collection.LongKeyArray;
import collection.ResourceUtils;
import androidx.viewbinding.ViewBindings;

/**
 * 登录组件绑定
 */
public final class LoginBinding {
    public final Object root;
    public final Object group;
    public final Object ivLogin;
    public Object tvLogin;

    public LoginBinding(final View root, final View group, final View ivLogin, final View tvLogin) {
        this.root = root;
        this.group = group;
        this.ivLogin = ivLogin;
        this.tvLogin = tvLogin;
    }

    /**
     * Looks up the group, image and text children in that order and stops at the first one that is
     * absent. id always holds the ID of the lookup that failed.
     */
    public static LoginBinding bind(final View view) {
        int id = R.id.group_login;
        final Group group = (Group) ViewBindings.findChildViewById(view, id);
        if (group != null) {
            id = R.id.iv_login;
            final ImageView ivLogin = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivLogin != null) {
                id = R.id.tv_login;
                final TextView tvLogin = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvLogin != null) {
                    return new LoginBinding(view, group, ivLogin, tvLogin);
                }
            }
        }
        // The message names the resource of the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Depth-first visit. list receives nodes in post-order, so each node's dependencies come
     * before it. set holds the nodes on the current path, and meeting one of them again means a
     * cycle.
     */
    public void topologicalVisit(Object o, ArrayList<Object> list, HashSet<Object> set) {
        if (list.contains(o)) {
            return;
        }
        if (set.contains(o)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        set.add(o);
        // group must be the ResourceUtils built by LoginBinding(int) with type not 1. Any other
        // instance fails this cast.
        ArrayList<Object> orDefault =((ResourceUtils<Object, ArrayList<Object>>) group).getOrDefault(o, null);
        if (orDefault != null) {
            for (int i = 0, size = orDefault.size(); i < size; i++) {
                topologicalVisit(orDefault.get(i), list, set);
            }
        }
        // The node leaves the path before it is recorded. A node reached again by another route is
        // then skipped by the list check rather than reported as a cycle.
        set.remove(o);
        list.add(o);
    }

    public LoginBinding() {
        root = new ArrayMap<>();
        group = new ArrayMap<>();
        ivLogin = new ArrayMap<>();
        tvLogin = new SolverVariable[32];
    }

    /**
     * type 不为 1 时创建依赖图所需的结构, 否则创建映射集合
     */
    public LoginBinding(int type) {
        if (type != 1) {
            root = new e_2<>(10);
            group = new ResourceUtils<>();
            ivLogin = new ArrayList<>();
            tvLogin = new HashSet<>();
            return;
        }
        root = new ArrayHashMap<>();
        group = new SparseArray<>();
        ivLogin = new LongKeyArray<>();
        tvLogin = new ArrayHashMap<>();
    }
}
