/*
 * Base class for views that must sit inside a NavigationView. When attached to a window, it finds
 * the enclosing view and takes that view's NavigationManager; when detached, it drops the manager.
 * Setting a manager first releases the old model and the old manager, then attaches the new
 * manager and its uiModel. Subclasses react to these changes through the attach and detach hooks.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class NavigationControl : FrameLayout {
	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
		context,
		attrs,
		defStyle
	)

	protected var manager: NavigationManager? = null
		private set
	protected var model: Model? = null
		private set
	protected val closeables = mutableListOf<AutoCloseable>()

	/**
	 * InternalAPI
	 */
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()

		if (isInEditMode) {
			return
		}

		val view = findNavigationView(this)
			?: throw RuntimeException("NavigationControl should be placed inside NavigationView")
		setManager(view.navigationManager)
	}

	/**
	 * InternalAPI
	 */
	override fun onDetachedFromWindow() {
		setManager(null)

		super.onDetachedFromWindow()
	}

	private fun setModel(model: Model?) {
		if (this.model == model) {
			return
		}

		this.model?.let { oldModel ->
			detachFromModel(oldModel)
			// Closeables registered by subclasses are closed on every model change, after
			// detachFromModel has run.
			closeables.forEach { it.close() }
			closeables.clear()
		}
		// The old model is closed here, so subclasses must not keep a reference to it.
		this.model?.close()

		this.model = model
		this.model?.let { newModel ->
			attachToModel(newModel)
		}
	}

	internal fun setManager(manager: NavigationManager?) {
		if (this.manager == manager) {
			return
		}

		this.manager?.let {
			setModel(null)
			detachFromManager()
		}

		this.manager = manager

		this.manager?.let {
			attachToManager(it)
			setModel(it.uiModel)
		}
	}

	protected abstract fun attachToModel(model: Model)

	protected open fun detachFromModel(model: Model) {}

	protected open fun attachToManager(manager: NavigationManager) {}

	protected open fun detachFromManager() {}
}
