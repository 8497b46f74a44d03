// Stand-in for the lifecycle hooks of the ads SDK's banner view.
package lifecycle;

public interface Disposable {
    void pause();

    void resume();

    void destroy();
}
