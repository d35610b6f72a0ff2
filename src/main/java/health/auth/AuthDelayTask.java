package health.auth;

/**
 * Posted by AuthCallback after the channel's success; checks and shows the prompt with the
 * callback's mainChannel flag.
 */
class AuthDelayTask implements Runnable {
    final AuthCallback callback;

    AuthDelayTask(AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.manager.checkAndShowAuth(callback.mainChannel);
    }
}
