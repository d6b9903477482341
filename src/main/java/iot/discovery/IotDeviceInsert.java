/*
 * Supplies the SQL and the parameter binding for inserting discovered IoT devices through the
 * androidx.room base class: createQuery gives an eleven-column INSERT OR IGNORE into iot_devices,
 * and bind copies the fields of one IotDiscoveredDevice into its placeholders. Under INSERT OR
 * IGNORE, SQLite skips a row that would break a table constraint instead of failing the insert.
 */
package iot.discovery;

import androidx.room.OooOOO0_2;

import o00OoOOO.OooO0o_2;

public final class IotDeviceInsert extends androidx.room.OooO0o_2 {
    public IotDeviceInsert(OooOOO0_2 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Placeholder order is fixed, with index 1 for fingerprint through index 11 for
        // txtHintsCompact, and bind must use the same numbering.
        return "INSERT OR IGNORE INTO `iot_devices` (`fingerprint`,`protocol`,`serviceType`,`ip`,`port`,`serviceName`,`uuid`,`friendlyName`,`createdAt`,`ssdpServer`,`txtHintsCompact`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(OooO0o_2 sqliteStatement, Object obj) {
        IotDiscoveredDevice iotDiscoveredDevice = (IotDiscoveredDevice) obj;
        String str = iotDiscoveredDevice.fingerprint;
        if (str == null) {
            sqliteStatement.o00000OO(1);
        } else {
            sqliteStatement.oo000o(1, str);
        }
        String str2 = iotDiscoveredDevice.protocol;
        if (str2 == null) {
            sqliteStatement.o00000OO(2);
        } else {
            sqliteStatement.oo000o(2, str2);
        }
        String str3 = iotDiscoveredDevice.serviceType;
        if (str3 == null) {
            sqliteStatement.o00000OO(3);
        } else {
            sqliteStatement.oo000o(3, str3);
        }
        String str4 = iotDiscoveredDevice.ip;
        if (str4 == null) {
            sqliteStatement.o00000OO(4);
        } else {
            sqliteStatement.oo000o(4, str4);
        }
        // port here and createdAt at index 9 go through oo0o0Oo with no null check.
        sqliteStatement.oo0o0Oo(5, iotDiscoveredDevice.port);
        String str5 = iotDiscoveredDevice.serviceName;
        if (str5 == null) {
            sqliteStatement.o00000OO(6);
        } else {
            sqliteStatement.oo000o(6, str5);
        }
        String str6 = iotDiscoveredDevice.uuid;
        if (str6 == null) {
            sqliteStatement.o00000OO(7);
        } else {
            sqliteStatement.oo000o(7, str6);
        }
        String str7 = iotDiscoveredDevice.friendlyName;
        if (str7 == null) {
            sqliteStatement.o00000OO(8);
        } else {
            sqliteStatement.oo000o(8, str7);
        }
        sqliteStatement.oo0o0Oo(9, iotDiscoveredDevice.createdAt);
        String str8 = iotDiscoveredDevice.ssdpServer;
        if (str8 == null) {
            sqliteStatement.o00000OO(10);
        } else {
            sqliteStatement.oo000o(10, str8);
        }
        String str9 = iotDiscoveredDevice.txtHintsCompact;
        if (str9 == null) {
            sqliteStatement.o00000OO(11);
        } else {
            sqliteStatement.oo000o(11, str9);
        }
    }
}
