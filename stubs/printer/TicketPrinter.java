// STAND-IN for the ticket printer, a device that this program cannot reach here: it writes the
// printed lines to ticket.txt in the app's files dir and returns.
package printer;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class TicketPrinter {
    public static File print(Context context, List<String> lines) throws IOException {
        File ticket = new File(context.getFilesDir(), "ticket.txt");
        try (FileWriter writer = new FileWriter(ticket, true)) {
            for (String line : lines) {
                writer.write(line + "\n");
            }
        }
        return ticket;
    }
}
