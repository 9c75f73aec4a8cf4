/*
 * Keeps per-vin demo state between DemoApi calls: statuses that getUnitAvailableStatuses seeds and
 * updates, and command logs written on each command page read.
 */
package ru.priridex.sdk;

import java.util.List;

import ru.priridex.sdk.models.CommandLogData;
import ru.priridex.sdk.models.StatusesObject;

public interface DemoApiRepository {

    StatusesObject getStatusesObject(String vin);

    void setStatusesObject(StatusesObject statusesObject, String vin);

    List<CommandLogData> getExecutedCommands(String vin);

    void setExecutedCommands(List<CommandLogData> commandLogDataList, String vin);
}
