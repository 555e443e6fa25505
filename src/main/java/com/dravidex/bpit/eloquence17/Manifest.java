/*
 * Holds the C2D_MESSAGE permission name as a string constant.
 */
package com.dravidex.bpit.eloquence17;

public final class Manifest {
  public final static class permission {
    public final static String C2D_MESSAGE = "com.example.festapp.permission.C2D_MESSAGE";
  }
}
