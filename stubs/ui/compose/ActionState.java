/* Stand-in for a renamed Compose internal (a list item's owner state) that ValueChangeLambda hands to its renderer in a
   dispatcher case no job of the app uses. Does nothing of its own. */
package ui.compose;

public class ActionState {
}
