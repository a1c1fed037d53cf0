/* Stand-in for the native library megjb of the operator billing SDK (not rebuilt here): empty, so that
 * CmgameApplication's System.loadLibrary("megjb") finds a library to load. */
