package app.state;

/** The empty saved state (AbsSavedState.EMPTY_STATE). */
public final class EmptyStateHolder extends AbsSavedState {
}
