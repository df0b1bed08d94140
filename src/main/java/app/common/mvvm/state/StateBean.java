package app.common.mvvm.state;

/**
 * A state value posted by a view model; its arrival closes the loading dialog.
 */
public class StateBean {
}
