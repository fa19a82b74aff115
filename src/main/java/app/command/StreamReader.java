/*
 * Reads an input stream line by line on its own thread and hands each line to a listener, then
 * closes the reader when the stream ends or a read fails.
 */
package app.command;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

class StreamReader extends Thread
{
    public interface LineListener
    {
        public void onLine(final String line);
    };

    private BufferedReader reader = null;
    private List<String> lines = null;
    private LineListener listener = null;
    public StreamReader(final String name, final InputStream stream)
    {
        super(name);
        reader = new BufferedReader(new InputStreamReader(stream));
        // A subclass that implements LineListener is registered automatically here, so it needs no
        // separate setup.
        if (this instanceof LineListener)
        {
            listener = (LineListener)this;
        }
    }

    @Override public void run()
    {
        try
        {
            String line;
            // Ends at end of stream; an IOException also ends the loop silently.
            while ((line = reader.readLine()) != null)
            {
                if (lines != null)
                {
                    lines.add(line);
                }
                if (listener != null)
                {
                    listener.onLine(line);
                }
            }
        }
        catch (IOException e)
        {
        }

        try
        {
            reader.close();
        }
        catch (IOException e)
        {
        }
    }
}
