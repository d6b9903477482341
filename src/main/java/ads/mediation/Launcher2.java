/*
 * Builds, on each init call, a BackHandlerResult from up to three optional factories, giving each
 * factory lambdas that capture the same stateA and stateB. Handle creation and state reads are
 * interleaved: the pre-enter and post-enter handles are made first, then both states are read,
 * then the exit handle is made, so any side effect of the reads falls between them.
 */
package ads.mediation;

import app.compose.backhandler.BackHandlerResult;
import app.converters.ComposeRunner;

public final  class Launcher2 implements Launchable{

    public final ComposeRunner lifecycleOwner;
    public final ComposeRunner.Factory preEnterCallback;
    public final StateA stateA;
    public final StateB stateB;
    public final ComposeRunner.Factory exitCallback;
    public final ComposeRunner.Factory postEnterCallback;

    /**
     * Arguments arrive in a different order from the fields. No argument is checked here; init
     * tolerates null factories but reads lifecycleOwner.state directly.
     */
    public Launcher2(ComposeRunner.Factory preEnterCallback, ComposeRunner.Factory postEnterCallback, ComposeRunner lifecycleOwner, StateA stateA, StateB stateB, ComposeRunner.Factory exitCallback) {
        this.stateA = stateA;
        this.stateB = stateB;
        this.lifecycleOwner = lifecycleOwner;
        this.preEnterCallback = preEnterCallback;
        this.postEnterCallback = postEnterCallback;
        this.exitCallback = exitCallback;
    }

    /**
     * Creates the handles of the present callbacks and reads both states in the order given by the current phase.
     *
     * @return the handles, each {@code null} when its callback is missing
     */
    @Override
    public final BackHandlerResult init() {
        ComposeRunner.Factory.Handle entering = preEnterCallback != null
                ? preEnterCallback.create(new EnterExitSpecLambda(stateA, stateB), new DurationUtils(0, stateA, stateB))
                : null;
        ComposeRunner.Factory.Handle exiting = postEnterCallback != null
                ? postEnterCallback.create(new ListBlockContent(stateA, stateB), new ManifestEditLambda(0, stateA, stateB))
                : null;


        // The read results are discarded; only the reads and their order take effect here.
        if (lifecycleOwner.state.getPhase() == TransitionPhase.PreEnter) {
            stateA.getState();
            stateB.getState();
        } else {
            stateB.getState();
            stateA.getState();
        }

        ComposeRunner.Factory.Handle onBackPressedCallback = exitCallback != null
                ? exitCallback.create(ConfigurationData.INSTANCE, new ChangeLambda(null, stateA, stateB, 1))
                : null;
        return new BackHandlerResult(entering, exiting, onBackPressedCallback,1);
    }
}
