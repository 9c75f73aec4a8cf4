package ru.priridex.sdk.models;

/**
 * The root of all data objects.
 */
public abstract class BaseModel {
}
