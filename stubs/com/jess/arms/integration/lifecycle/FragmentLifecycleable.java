// Stand-in for MVPArms (JessYan) com.jess.arms.integration.lifecycle.FragmentLifecycleable: a fragment that
// gives an Rx subject of its lifecycle events (RxLifecycle's FragmentEvent). N0() is the obfuscated name
// an implementor uses.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

public interface FragmentLifecycleable {
    default Subject<FragmentEvent> provideLifecycleSubject() {
        return N0();
    }

    Subject<FragmentEvent> N0();
}
