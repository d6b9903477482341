/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.events;

public class ClickEvent {

    public Info info = new Info();
    public Source source = new Source();

    public static class Info { public int index; }

    public static class Source { public Handler handler = new Handler(); }

    public static class Handler { public Object action; }
}
