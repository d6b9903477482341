/*
 * An empty final subclass of Component with no members of its own.
 */
package app.rx.stub;

import resources.Component;

public final class StubBase extends Component {
}
