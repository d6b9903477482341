/*
 * Routes a single Function1 to one of six behaviours chosen by kind, and the two captured values
 * are read as whatever that branch needs. The branches build a state registry from a restored map,
 * build a magnifier modifier, store a layout pair in a state holder, and shut down a state
 * machine. Others build a serial descriptor or finish a pending completion. The state machine
 * branch takes a lock, so its close cause and state change are applied together.
 */
package app.picker;

import app.builders.DescriptorBuilder;

import app.compose.state.MutableStateHolder;
import app.compose.state.StateMachine;
import app.compose.state.ValueHolder;

import app.descriptors.Descriptor;

import app.flow.ValueFlow;

import kotlin.jvm.functions.Function1;

import app.holder.StateRef;

import app.lang.UnitValue;

import app.layout.LayoutInput;
import app.layout.LayoutPair;
import app.layout.LayoutSpec;

import app.magnify.MagnifierSource;

import androidx.compose.ui.Modifier;
import app.saveable.ParentRegistry;
import app.saveable.SaveFilter;

import app.tasks.Completion;

import app.ui.Api28MagnifierFactory;
import app.ui.DefaultMagnifierFactory;
import app.ui.MagnifierElement;
import app.ui.MagnifierFactory;
import app.ui.MagnifierSupport;
import app.ui.SwitchLambda;

import app.wrap.FunctionWrapper;

import android.os.Build;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

public final class RoutedFunction1 implements Function1 {

  /**
   * Values 0 through 4 each have their own branch, and any other value falls through to the
   * default branch.
   */
  public final int kind;
  /**
   * What capturedA and capturedB hold depends on kind; a mismatch fails with ClassCastException
   * when invoke casts them.
   */
  public final Object capturedA;
  public final Object capturedB;

  public RoutedFunction1(int kind, Object capturedA, Object capturedB) {
    this.kind = kind;
    this.capturedA = capturedA;
    this.capturedB = capturedB;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (kind) {
      case 0:
        {
          Map map = (Map) p1;
          // The argument is the restored map, which is combined with the captured filter and
          // parent registry.
          return new StateRegistry((SaveFilter) this.capturedA, map, (ParentRegistry) this.capturedB);
        }
      case 1:
        {
          Function0 function = (Function0) p1;
          Object fallback = Modifier.Companion;
          FunctionWrapper wrapper = new FunctionWrapper(function, 0);
          SwitchLambda lambda =
              new SwitchLambda(3, (MagnifierSource) this.capturedA, (ValueHolder) this.capturedB);
          // Building a magnifier on an unsupported platform returns the fallback modifier here,
          // before a factory is chosen.
          if (!MagnifierSupport.isSupported()) {
            return fallback;
          }
          // API level 28 gets its own factory, and every other level uses the default one.
          MagnifierFactory factory =
              Build.VERSION.SDK_INT == 28
                  ? Api28MagnifierFactory.INSTANCE
                  : DefaultMagnifierFactory.INSTANCE;
          // Support is checked a second time, and a false result here still yields the fallback
          // modifier.
          return MagnifierSupport.isSupported()
              ? new MagnifierElement(wrapper, lambda, factory)
              : fallback;
        }
      case 2:
        {
          LayoutInput input = (LayoutInput) p1;
          LayoutPair pair = new LayoutPair((LayoutSpec) this.capturedB, input);
          ((MutableStateHolder) ((StateRef) this.capturedA).state).setValue(pair);
          return UnitValue.INSTANCE;
        }
      case 3:
        {
          StateMachine machine = (StateMachine) this.capturedA;
          Throwable cause = (Throwable) this.capturedB;
          Throwable error = (Throwable) p1;
          // Holding stateLock keeps the close cause and the move to ShutDown atomic with respect
          // to other code that takes the same lock.
          synchronized (machine.stateLock) {
            // For example, if cause is set and p1 is a CancellationException, the cause is stored
            // alone; if p1 is another exception, it is added to the cause as suppressed; if cause
            // is null, p1 is ignored and closeCause becomes null.
            if (cause != null) {
              if (error != null) {
                if (error instanceof CancellationException) {
                  error = null;
                }
                if (error != null) {
                  RuntimeUtils.addSuppressed(cause, error);
                }
              }
            } else {
              cause = null;
            }
            machine.closeCause = cause;
            ValueFlow flow = machine.stateFlow;
            StateMachine.State shutDown = StateMachine.State.ShutDown;
            flow.getClass();
            // Runs after closeCause is assigned, so code that sees ShutDown can read the cause.
            flow.update(null, shutDown);
          }
          return UnitValue.INSTANCE;
        }
      case 4:
        {
          Descriptor elementDescriptor = (Descriptor) this.capturedB;
          DescriptorBuilder builder = (DescriptorBuilder) p1;
          // Returns the helper's result unchanged, built from capturedA, the element descriptor
          // and the builder.
          return kotlinx.serialization.internal.o00oO0O_2.OooO00o(
              (Descriptor) this.capturedA, elementDescriptor, builder);
        }
      default:
        {
          // The error is never used, and the completion is finished with null whether or not an
          // error occurred.
          Throwable error = (Throwable) p1;
          ((Completion.Callback) this.capturedB).getClass();
          ((Completion) this.capturedA).finish(null);
          return UnitValue.INSTANCE;
        }
    }
  }
}
