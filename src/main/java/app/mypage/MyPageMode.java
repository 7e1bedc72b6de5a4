package app.mypage;

/**
 * How the my page shows its content. Standard is the only mode this app uses.
 */
public abstract class MyPageMode {
    public static final class Standard extends MyPageMode {
        public static final Standard INSTANCE = new Standard();

        private Standard() {
        }
    }
}
