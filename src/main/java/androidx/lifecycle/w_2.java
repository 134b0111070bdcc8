package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The lifecycle registry of one owner. */
public class w_2 {
    private final u_2 owner;
    // Events go over a snapshot, so an observer may remove itself while it is told.
    private final List<s_2> observers = new CopyOnWriteArrayList<>();

    public w_2(u_2 owner) {
        this.owner = owner;
    }

    public void a(s_2 observer) {
        observers.add(observer);
    }

    public void f(s_2 observer) {
        observers.remove(observer);
    }

    public void d(o_2 event) {
        for (s_2 observer : observers) {
            observer.b(owner, event);
        }
    }
}
