/* Stand-in for a renamed Compose internal (a list item's stateful content) that ValueChangeLambda hands to its renderer
   in a dispatcher case no job of the app uses. Does nothing of its own. */
package app.picker;

public class StatefulContent {
}
