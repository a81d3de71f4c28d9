// Stand-in for Google Mobile Ads' executors.
package y3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class x20 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = a;
}
