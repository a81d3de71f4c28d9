// Stand-in for Play services' TaskCompletionSource: a is its task; q sets the result once.
package n4;

public class j_2 {
    public final Task a = new Task();

    public static class Task {
        public boolean complete;
        public Object result;

        public synchronized void q(Object value) {
            if (complete) {
                // Play services throws DuplicateTaskCompletionException, an IllegalStateException
                // subclass.
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
    }
}
