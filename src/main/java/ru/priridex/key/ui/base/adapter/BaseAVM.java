package ru.priridex.key.ui.base.adapter;

/**
 * This class is base class for item models for all adapters.
 */
public abstract class BaseAVM {

}
