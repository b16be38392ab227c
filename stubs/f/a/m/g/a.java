/*
 * Stand-in for the observer type of the HTTP client (not served here): e(T) gets the parsed
 * answer, a() runs when the request completes, onError(e) on any failure.
 */
package f.a.m.g;

public abstract class a<T> {
    public abstract void a();

    public abstract void e(T t);

    public abstract void onError(Throwable e);
}
