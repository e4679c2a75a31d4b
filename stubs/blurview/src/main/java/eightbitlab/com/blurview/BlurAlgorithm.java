// Stand-in for BlurView's BlurAlgorithm, which no registry here serves.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
