package app.command;

/**
 * Callbacks for a child process. The onOutput and onExit defaults throw, so subclasses must
 * override both.
 */
public class ShellObserver
{
    public ShellObserver()
    {
    }

    // meant to be overridden
    public void onOutput(final String text)
    {
        throw new NullPointerException();
    }

    // meant to be overridden
    public void onExit(final int code)
    {
        throw new NullPointerException();
    }

    public void onStart(final Process process)
    {
    }
}
