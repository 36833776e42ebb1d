/*
 * Declares an empty public class with no fields or methods.
 */
package jallatra.gamenew.chiencohuyenthoai.spaceshooter.map;

public class SaveV6
{
}
