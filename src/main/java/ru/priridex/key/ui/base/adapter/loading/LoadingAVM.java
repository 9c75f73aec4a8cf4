package ru.priridex.key.ui.base.adapter.loading;

import ru.priridex.key.ui.base.adapter.BaseAVM;

/**
 * На этой вьюмодели вешается адаптеделегат, который показывает вью лоадера
 */

public class LoadingAVM extends BaseAVM {
}
