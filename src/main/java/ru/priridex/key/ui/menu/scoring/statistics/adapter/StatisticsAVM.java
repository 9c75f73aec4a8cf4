/*
 * Item type with no state; StatisticsAdapterDelegate claims any instance of it.
 */
package ru.priridex.key.ui.menu.scoring.statistics.adapter;

import ru.priridex.key.ui.base.adapter.BaseAVM;

public class StatisticsAVM extends BaseAVM {
}
