// Stand-in for Cauly's ad settings.
package com.fsn.cauly;

public class CaulyAdInfo {
}
