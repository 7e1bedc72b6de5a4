/*
 * Base type for objects that act both as an Observable source and as an Observer.
 */
package app.subject;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class Subject<T> extends Observable<T> implements Observer<T> {
}
