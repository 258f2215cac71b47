package b.f.a.b_2;

import android.app.Application;

/**
 * Stand-in for an unidentified library class that MyApplication builds once at start-up
 * (`new b.f.a.b_2.a_2(this).b()`, a builder taking the Application). Its one call site names it only
 * by its minified name and no served library matches it, so it keeps that name and does nothing.
 */
public class a_2 {
    public a_2(Application application) {
    }

    public void b() {
    }
}
