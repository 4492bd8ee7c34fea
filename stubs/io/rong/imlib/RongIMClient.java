/*
 * Stand-in for RongCloud IM's io.rong.imlib.RongIMClient (the IM service is not rebuilt): the
 * connect callback and its error codes.
 */
package io.rong.imlib;

public class RongIMClient {

    private RongIMClient() {
    }

    public enum ErrorCode {
        /**
         * The token given to connect is empty, so it names no user.
         */
        TOKEN_INCORRECT
    }

    /**
     * Told how a RongIM.connect went.
     */
    public abstract static class ConnectCallback {

        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userid);

        public abstract void onError(ErrorCode errorCode);
    }
}
