package app.util;

public final class DurationFormatter
{
    public static final Object lock = new Object();
    /**
     * Each call overwrites this shared array, so a result lasts only until the next call.
     */
    public static char[] buffer = new char[24];

    // Writes a signed duration such as "+1d2h3m4s5ms" into the shared buffer and returns its length.
    public static int format(long ms) {
        if (buffer.length < 0) buffer = new char[0];
        char[] buf = buffer;
        if (ms == 0) {
            buf[0] = '0';
            return 1;
        }
        char sign = '+';
        // Zero returned early, so only negative values get '-'.
        if (ms <= 0)  {
            sign = '-';
            ms = -ms;
        }

        int millis = (int) (ms % 1000);
        int seconds = (int) Math.floor(ms / 1000);

        int days;
        if (seconds >= 24 * 3600 /* 1 day in seconds */) {
            days = seconds / (24 * 3600);
            seconds -= (24 * 3600) * days;
        } else {
            days = 0;
        }

        int hours;
        if (seconds >= 3600 /* 1 hour in seconds */) {
            hours = seconds / 3600;
            seconds -= hours * 3600;
        } else {
            hours = 0;
        }

        int minutes;
        if (seconds >= 60 /* 1 minute in seconds */) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        } else {
            minutes = 0;
        }

        // Example: 7200500 ms gives "+2h0m0s500ms"; after the first written field, later ones are
        // written even when zero.
        buf[0] = sign;
        int pos = appendField(buf, days, 'd', 1, false, 0);
        pos = appendField(buf, hours, 'h', pos, pos != 1, 0);
        pos = appendField(buf, minutes, 'm', pos, pos != 1, 0);
        pos = appendField(buf, seconds, 's', pos, pos != 1, 0);
        // append ms
        pos = appendField(buf, millis, 'm', pos, true, 0);
        buf[pos] = 's';
        return pos + 1;
    }

    // Writes up to three digits of value followed by unit; skipped when not forced and value is not positive.
    public static int appendField(char[] buf, int value, char unit, int pos, boolean always, int zeroPad) {
        if (!always && value <= 0) {
            return pos;
        }
        int start = pos;
        if (always && zeroPad >= 3 || value > 99) {
            int k = value / 100;
            buf[pos] = (char) (k + '0');
            pos++;
            value -= k * 100;
        }
        // After a hundreds digit, the tens digit is forced, so 105 keeps its middle zero.
        if (always && zeroPad >= 2 || value > 9 || start != pos) {
            int k = value / 10;
            buf[pos] = (char) (k + '0');
            pos++;
            value -= k * 10;
        }
        // The units digit and the unit letter always take two slots.
        buf[pos] = (char) (value + '0');
        buf[pos + 1] = unit;
        return pos + 2;
    }
}
