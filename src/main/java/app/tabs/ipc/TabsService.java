/*
 * Client side of the service channel. TabsServiceProxy turns each interface method into a blocking
 * binder transaction on the remote IBinder. It writes the interface token, the caller's callback
 * as a strong binder and the arguments, then reads back an exception header and a boolean.
 * Optional Parcelables use ParcelWriter's one-int null marker, the same convention the callback
 * channel reads. Each proxy method obtains two Parcels and recycles both in finally, so they are
 * released even when the transaction or readException throws.
 */
package app.tabs.ipc;

import app.customtabs.ServiceCallbackStub;
import app.customtabs.SessionStub;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;

public interface TabsService extends IInterface {
   /**
    * Resolves to android.support.customtabs.ICustomTabsService and is written first in every
    * request so the remote side can check it matches.
    */
   String descriptor = "android$support$customtabs$ICustomTabsService".replace('$', '.');

   boolean sendNavigationEvent(ServiceCallbackStub callback, int value, Uri uri, Bundle extras) throws RemoteException;

   boolean mayLaunchUrl(ServiceCallbackStub callback, Uri uri, Bundle extras, ArrayList otherLikelyBundles) throws RemoteException;

   boolean newSession(ServiceCallbackStub callback) throws RemoteException;

   boolean requestPostMessageChannel(ServiceCallbackStub callback, SessionStub session, Bundle extras) throws RemoteException;

   boolean updateVisuals(ServiceCallbackStub callback, Bundle extras) throws RemoteException;

   boolean warmup() throws RemoteException;

   public static final class ParcelWriter {
      /**
       * Writes 1 followed by the object, or only 0 for null; flag 0 marks an ordinary argument
       * rather than a return value.
       */
      public static void writeParcelable(Parcel out, Parcelable parcelable) {
         if (parcelable != null) {
            out.writeInt(1);
            parcelable.writeToParcel(out, 0);
         } else {
            out.writeInt(0);
         }
      }
   }

   abstract static class TabsServiceStub extends Binder implements TabsService {
      public static final int FIRST_CODE = 0;

      /**
       * remote must be set before any call. Each method uses its own transaction code, which must
       * match what the remote stub expects: warmup 2, newSession 3, mayLaunchUrl 4,
       * sendNavigationEvent 9, updateVisuals 13, requestPostMessageChannel 14.
       */
      public static final class TabsServiceProxy implements TabsService {
         public IBinder remote;

         @Override
         public boolean mayLaunchUrl(ServiceCallbackStub callback, Uri uri, Bundle extras, ArrayList otherLikelyBundles) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken(TabsService.descriptor);
               // The callback is sent as a binder object so the remote side can call back into
               // this process through it.
               data.writeStrongInterface(callback);
               ParcelWriter.writeParcelable(data, uri);
               ParcelWriter.writeParcelable(data, extras);
               // otherLikelyBundles must not be null, and every element must be Parcelable or the
               // cast below throws ClassCastException. The count goes first so the reader knows
               // how many entries follow. For two bundles the layout is 2, then a marker and
               // bundle for each, with only 0 for a null entry.
               int size = otherLikelyBundles.size();
               data.writeInt(size);

               for(int i = 0; i < size; ++i) {
                  ParcelWriter.writeParcelable(data, (Parcelable)otherLikelyBundles.get(i));
               }

               // Flags 0 makes this a two-way call that blocks until the reply parcel is filled.
               this.remote.transact(4, data, reply, 0);
               // Rethrows any exception the remote side recorded. It must come before the result
               // is read, or the exception header would be misread as the result.
               reply.readException();
               // Any nonzero reply int means true.
               return reply.readInt() != 0;
            } finally {
               // Runs on every exit path, including a thrown RemoteException, so both pooled
               // parcels are released.
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public boolean newSession(ServiceCallbackStub callback) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken(TabsService.descriptor);
               data.writeStrongInterface(callback);
               this.remote.transact(3, data, reply, 0);
               reply.readException();
               return reply.readInt() != 0;
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public boolean requestPostMessageChannel(ServiceCallbackStub callback, SessionStub session, Bundle extras) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken(TabsService.descriptor);
               data.writeStrongInterface(callback);
               // The session is written with writeStrongBinder directly rather than as an
               // interface, so it must itself be an IBinder.
               data.writeStrongBinder(session);
               ParcelWriter.writeParcelable(data, extras);
               this.remote.transact(14, data, reply, 0);
               reply.readException();
               return reply.readInt() != 0;
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public boolean sendNavigationEvent(ServiceCallbackStub callback, int value, Uri uri, Bundle extras) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken(TabsService.descriptor);
               data.writeStrongInterface(callback);
               data.writeInt(value);
               ParcelWriter.writeParcelable(data, uri);
               ParcelWriter.writeParcelable(data, extras);
               this.remote.transact(9, data, reply, 0);
               reply.readException();
               return reply.readInt() != 0;
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public IBinder asBinder() {
            // Returns the remote binder, not this proxy, so asBinder gives the same binder the
            // calls are sent to.
            return this.remote;
         }

         @Override
         public boolean updateVisuals(ServiceCallbackStub callback, Bundle extras) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken(TabsService.descriptor);
               data.writeStrongInterface(callback);
               ParcelWriter.writeParcelable(data, extras);
               this.remote.transact(13, data, reply, 0);
               reply.readException();
               return reply.readInt() != 0;
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public boolean warmup() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
               data.writeInterfaceToken(TabsService.descriptor);
               // warmup has no parameters, but the request still carries one long 0 after the
               // token.
               data.writeLong(0L);
               this.remote.transact(2, data, reply, 0);
               reply.readException();
               return reply.readInt() != 0;
            } finally {
               reply.recycle();
               data.recycle();
            }
         }
      }
   }
}
