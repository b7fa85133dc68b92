/*
 * Stand-in for LitePal's DataSupport (LitePal is served by no registry here): the base class of
 * the classes that assets/litepal.xml maps to tables. The app reads and writes its rows with
 * plain SQL, so no member of it is called.
 */
package org.litepal.crud;

public class DataSupport {
}
