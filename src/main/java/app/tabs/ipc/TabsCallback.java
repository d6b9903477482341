/*
 * Binder receiving side of the callback channel. A remote process sends numbered transactions, and
 * TabsCallbackStub.onTransact unpacks each one's arguments from the Parcel for the
 * ServiceCallbackStub's callback. Most calls are queued as Runnables on that stub's handler, so
 * the callback is not run on the binder thread. Code 7 runs synchronously, because its Bundle
 * result must go back in the reply. ParcelHelper supplies the one-int null-marker convention used
 * for every optional Parcelable argument.
 */
package app.tabs.ipc;

import app.browser.CallbackRunnable;

import app.customtabs.ActionRunnable;
import app.customtabs.ActivityResizeRunnable;
import app.customtabs.DispatchRunnable;
import app.customtabs.ExtraCallbackResult;
import app.customtabs.LayoutTask;
import app.customtabs.MultiTaskRunnable;
import app.customtabs.PostMessageRunnable;
import app.customtabs.RelationshipValidationRunnable;
import app.customtabs.ServiceCallbackStub;
import app.customtabs.ServiceTask;
import app.customtabs.TaskDispatchRunnable;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface TabsCallback extends IInterface {
   /**
    * Replacing each '$' with '.' yields android.support.customtabs.ICustomTabsCallback; both sides
    * must use this exact token or enforceInterface rejects the call.
    */
   String descriptor = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

   public static final class ParcelHelper {
      /**
       * Reads an int marker first. 0 means the sender wrote null and nothing more is consumed; any
       * other value means the object follows and the creator builds it.
       */
      public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
         return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
      }

      /**
       * Mirror of readParcelable: writes 1 followed by the bundle, or only 0 for null. Flag 1
       * passed to writeToParcel marks the bundle as a return value.
       */
      public static void writeBundle(Parcel parcel, Bundle bundle) {
         if (bundle != null) {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 1);
         } else {
            parcel.writeInt(0);
         }
      }
   }

   /**
    * Subclasses must be ServiceCallbackStub, because every handled code casts this to that type to
    * reach its callback and handler; any other subclass gets ClassCastException.
    */
   abstract static class TabsCallbackStub extends Binder implements TabsCallback {
      @Override
      public final IBinder asBinder() {
         return this;
      }

      @Override
      public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         String interfaceDescriptor = TabsCallback.descriptor;
         // Only user call codes, 1 through 16777215, carry an interface token to check; system
         // codes such as the descriptor query below fall outside that range and are not checked.
         if (code >= 1 && code <= 16777215) {
            data.enforceInterface(interfaceDescriptor);
         }

         // IBinder.INTERFACE_TRANSACTION
         if (code == 1598968902) {
            // Answers the descriptor query so the caller can confirm which interface this binder
            // implements.
            reply.writeString(interfaceDescriptor);
            return true;
         }

         // Every handled code returns true, even when the callback is null and the call is
         // dropped. Codes 4, 5 and 7 write a reply header; the others leave the reply empty.
         switch(code) {
         case 2: {
            int value = data.readInt();
            Bundle extras = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ServiceCallbackStub stub = (ServiceCallbackStub)this;
            // Arguments are read first. A missing callback then drops the call through break,
            // which still reaches the final return true.
            if (stub.callback == null) {
               break;
            }

            // The runnable captures the stub and the unpacked arguments, so the callback runs
            // later on the handler's thread rather than inside this binder call.
            stub.handler.post(new CallbackRunnable(stub, value, extras));
            return true;
         }
         case 3: {
            String name = data.readString();
            Bundle extras = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ServiceCallbackStub stub = (ServiceCallbackStub)this;
            if (stub.callback == null) {
               break;
            }

            stub.handler.post(new ActionRunnable(stub, name, extras));
            return true;
         }
         case 4: {
            Bundle extras = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ServiceCallbackStub stub = (ServiceCallbackStub)this;
            if (stub.callback != null) {
               // Unlike codes 2 and 3, a null callback here still falls through to
               // writeNoException, so the caller always gets a reply header.
               stub.handler.post(new MultiTaskRunnable(0, stub, extras));
            }

            reply.writeNoException();
            return true;
         }
         case 5: {
            String message = data.readString();
            Bundle extras = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ServiceCallbackStub stub = (ServiceCallbackStub)this;
            if (stub.callback != null) {
               stub.handler.post(new PostMessageRunnable(stub, message, extras));
            }

            reply.writeNoException();
            return true;
         }
         case 6: {
            int relation = data.readInt();
            Uri origin = (Uri)ParcelHelper.readParcelable(data, Uri.CREATOR);
            // The boolean travels as an int; any nonzero value reads as true.
            boolean result = data.readInt() != 0;
            Bundle extras = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ServiceCallbackStub stub = (ServiceCallbackStub)this;
            if (stub.callback == null) {
               break;
            }

            stub.handler.post(new RelationshipValidationRunnable(stub, relation, origin, result, extras));
            return true;
         }
         case 7: {
            String name = data.readString();
            Bundle extras = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ExtraCallbackResult callback = ((ServiceCallbackStub)this).callback;
            // Called directly on the binder thread, because its Bundle result is needed before
            // replying; with no callback the reply carries a null-bundle marker.
            Bundle result = callback == null ? null : callback.extraCallbackWithResult(name, extras);
            reply.writeNoException();
            // Written after writeNoException, in the order a caller reads it: exception header,
            // then the 0 or 1 marker and the bundle.
            ParcelHelper.writeBundle(reply, result);
            return true;
         }
         case 8: {
            int first = data.readInt();
            int second = data.readInt();
            Bundle extras = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ServiceCallbackStub stub = (ServiceCallbackStub)this;
            if (stub.callback == null) {
               break;
            }

            stub.handler.post(new ActivityResizeRunnable(stub, first, second, extras));
            return true;
         }
         case 9: {
            Bundle extras = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ServiceCallbackStub stub = (ServiceCallbackStub)this;
            if (stub.callback == null) {
               break;
            }

            stub.handler.post(new TaskDispatchRunnable(0, stub, extras));
            return true;
         }
         case 10: {
            int first = data.readInt();
            int second = data.readInt();
            int third = data.readInt();
            int fourth = data.readInt();
            int fifth = data.readInt();
            Bundle extras = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ServiceCallbackStub stub = (ServiceCallbackStub)this;
            if (stub.callback == null) {
               break;
            }

            stub.handler.post(new LayoutTask(stub, first, second, third, fourth, fifth, extras));
            return true;
         }
         case 11: {
            Bundle extras = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ServiceCallbackStub stub = (ServiceCallbackStub)this;
            if (stub.callback == null) {
               break;
            }

            stub.handler.post(new ServiceTask(stub, extras));
            return true;
         }
         case 12: {
            Bundle extras = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ServiceCallbackStub stub = (ServiceCallbackStub)this;
            if (stub.callback == null) {
               break;
            }

            stub.handler.post(new DispatchRunnable(0, stub, extras));
            return true;
         }
         default:
            // Codes not listed here, such as 1 or 13 and above, go to Binder's own onTransact.
            return super.onTransact(code, data, reply, flags);
         }

         // Reached only through break, when a code that posts work finds no callback.
         return true;
      }
   }
}
